package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Play services' binder parcel helpers: a nullable Parcelable is a presence int, then its data. */
public final class ParcelUtils {
    /** Marker read before writing a transaction's interface token. */
    public static final int MARKER = 0;

    private ParcelUtils() {
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
