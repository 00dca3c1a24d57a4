/*
 * Parcelable creator that rebuilds a StringHolder from a parcel holding a header followed by
 * tagged fields. It reads fields up to the end position returned by beginHeader, keeps field 2 as
 * the name, skips every other field, then checks that reading stopped at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringHolderCreator implements Parcelable.Creator<StringHolder> {

    @Override
    public StringHolder createFromParcel(final Parcel in) {
        final int beginHeader = Preconditions3.beginHeader(in);
        String name = null;
        while (in.dataPosition() < beginHeader) {
            final int readHeaderInt = in.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id.
            final int fieldId = (char) readHeaderInt;

            // If field 2 is missing the name stays null; if it repeats, the last value wins.
            if (fieldId != 2) {
                Preconditions3.skipUnknownField(in, readHeaderInt);
            } else {
                name = Preconditions3.readString(in, readHeaderInt);
            }
        }
        Preconditions3.ensureAtEnd(in, beginHeader);
        return new StringHolder(name);
    }

    @Override
    public StringHolder[] newArray(final int size) {
        return new StringHolder[size];
    }
}
