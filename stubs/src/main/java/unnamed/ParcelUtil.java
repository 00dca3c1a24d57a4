package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Play services' binder parcel reader under the name IGmsCallbacks uses; hands on to ParcelUtils. */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return ParcelUtils.createParcelable(parcel, creator);
    }
}
