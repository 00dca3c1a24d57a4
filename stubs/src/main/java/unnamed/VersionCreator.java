/*
 * Rebuilds a Version from fields in any order, skipping unknown ids; a missing version stays -1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a Version written by Version.writeToParcel (1 name, 2 legacy version, 3 version). */
public class VersionCreator implements Parcelable.Creator<Version> {
    @Override
    public Version createFromParcel(Parcel in) {
        int end = Preconditions3.validateObjectHeader(in);
        String name = null;
        int legacy = 0;
        long version = -1L;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xFFFF) {
                case 1: name = Preconditions3.createString(in, header); break;
                case 2: legacy = Preconditions3.readInt(in, header); break;
                case 3: version = Preconditions3.readLong(in, header); break;
                default: Preconditions3.skipUnknownField(in, header);
            }
        }
        Preconditions3.ensureAtEnd(in, end);
        return new Version(name, legacy, version);
    }

    @Override
    public Version[] newArray(int size) {
        return new Version[size];
    }
}
