package unnamed;

import android.os.Parcelable;

/** Play services' base of safe-parcelable values: a Parcelable with no file descriptors. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
