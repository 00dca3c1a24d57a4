package unnamed;

import android.os.Parcel;

/** Sibling of the Play services copies: the configuration part of ParcelableOptions; it holds no fields. */
public class ParcelableConfig extends AbstractSafeParcelable {
    public static final Creator<ParcelableConfig> CREATOR = new Creator<ParcelableConfig>() {
        @Override
        public ParcelableConfig createFromParcel(Parcel in) {
            int end = Preconditions3.validateObjectHeader(in);
            in.setDataPosition(end);
            return new ParcelableConfig();
        }

        @Override
        public ParcelableConfig[] newArray(int size) {
            return new ParcelableConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Preconditions3.finishObjectHeader(out, Preconditions3.beginObjectHeader(out, 20293));
    }
}
