package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes an optional parcelable: a 0 for null, else a 1 and the value. */
public final class BundleUtils2 {
    public static final ClassLoader classLoader = BundleUtils2.class.getClassLoader();

    private BundleUtils2() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
