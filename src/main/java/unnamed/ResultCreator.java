/*
 * Rebuilds a RequestMessage from a Parcel by walking fields until the header's end position. Field
 * id 1 supplies the int code, id 2 a RequestInfo, and any other id is skipped. Missing fields keep
 * their defaults, code 0 and info null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = Preconditions3.readHeader(parcel);
        int code = 0;
        RequestInfo info = null;
        while (parcel.dataPosition() < header) {
            int field = parcel.readInt();
            // Only the low 16 bits select the field; for example a field word of 0x00040002 has id
            // 2.
            int id = 0xFFFF & field;
            if (id != 1) {
                if (id != 2) {
                    Preconditions3.skipUnknownField(parcel, field);
                } else {
                    info = Preconditions3.readParcelableField(parcel, field, RequestInfo.CREATOR);
                }
            } else {
                code = Preconditions3.readIntField(parcel, field);
            }
        }
        Preconditions3.finishRead(parcel, header);
        return new RequestMessage(code, info);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RequestMessage[size];
    }
}
