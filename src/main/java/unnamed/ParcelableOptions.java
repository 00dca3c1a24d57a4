/*
 * Holds a set of options that can be sent across processes as a parcel. Each field is written
 * under its own numbered header. CREATOR rebuilds the object on the other side, so its field
 * numbers must match those used in writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class ParcelableOptions extends AbstractSafeParcelable {

  @RecentlyNonNull
  public static final Parcelable.Creator<ParcelableOptions> CREATOR = new ParcelableOptionsCreator();

  public final boolean enabled;

  public final boolean visible;

  /**
   * Can be null; it is then left out of the parcel entirely.
   */
  public final int[] levels;

  public final int priority;

  public final ParcelableConfig config;

  public ParcelableOptions(
          @RecentlyNonNull ParcelableConfig config,
          boolean enabled,
          boolean visible,
          int[] levels,
          int priority) {
    this.config = config;
    this.enabled = enabled;
    this.visible = visible;
    this.levels = levels;
    this.priority = priority;
  }

  @Override
  public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
    // The returned position is kept so the outer header's length can be filled in by finishHeader
    // once every field has been written.
    int parcelDataPosition = Preconditions3.beginHeader(dest, 20293);

    Preconditions3.writeParcelable(dest, 1, config, flags, false);
    // Each fixed-size int field gets a header with its field number and a size of 4 bytes,
    // followed by the value.
    Preconditions3.writeHeader(dest, 2, 4);
    dest.writeInt(enabled ? 1 : 0);
    Preconditions3.writeHeader(dest, 3, 4);
    dest.writeInt(visible ? 1 : 0);
    // Field 4 is written only when present.
    if (levels != null) {
      // The array's length varies, so it gets its own open header, which finishHeader closes after
      // the data is written.
      int levelsPosition = Preconditions3.beginHeader(dest, 4);
      dest.writeIntArray(levels);
      Preconditions3.finishHeader(dest, levelsPosition);
    }
    Preconditions3.writeHeader(dest, 5, 4);
    dest.writeInt(priority);
    // Closes the outer header last, after every field has been written.
    Preconditions3.finishHeader(dest, parcelDataPosition);
  }
}
