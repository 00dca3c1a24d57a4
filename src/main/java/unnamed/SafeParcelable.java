/*
 * Parcelable subtype that adds one constant, the non-null string NULL.
 */
package unnamed;

import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public interface SafeParcelable extends Parcelable {
  @RecentlyNonNull
  String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
