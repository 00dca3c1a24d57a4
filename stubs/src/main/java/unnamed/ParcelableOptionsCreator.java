package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads ParcelableOptions written by its writeToParcel (config, enabled, visible, levels, priority). */
public class ParcelableOptionsCreator implements Parcelable.Creator<ParcelableOptions> {
    @Override
    public ParcelableOptions createFromParcel(Parcel in) {
        int end = Preconditions3.validateObjectHeader(in);
        ParcelableConfig config = null;
        boolean enabled = false;
        boolean visible = false;
        int[] levels = null;
        int priority = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xFFFF) {
                case 1: config = Preconditions3.createParcelable(in, header, ParcelableConfig.CREATOR); break;
                case 2: enabled = Preconditions3.readBoolean(in, header); break;
                case 3: visible = Preconditions3.readBoolean(in, header); break;
                case 4: levels = Preconditions3.createIntArray(in, header); break;
                case 5: priority = Preconditions3.readInt(in, header); break;
                default: Preconditions3.skipUnknownField(in, header);
            }
        }
        Preconditions3.ensureAtEnd(in, end);
        return new ParcelableOptions(config, enabled, visible, levels, priority);
    }

    @Override
    public ParcelableOptions[] newArray(int size) {
        return new ParcelableOptions[size];
    }
}
