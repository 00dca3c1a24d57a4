package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableRequest written by its writeToParcel (title, description, type, timestamp, extras, uri). */
public class ParcelableRequestCreator implements Parcelable.Creator<ParcelableRequest> {
    @Override
    public ParcelableRequest createFromParcel(Parcel in) {
        int end = Preconditions3.validateObjectHeader(in);
        String title = null;
        String description = null;
        int type = 0;
        long timestamp = 0L;
        Bundle extras = null;
        Uri uri = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xFFFF) {
                case 1: title = Preconditions3.createString(in, header); break;
                case 2: description = Preconditions3.createString(in, header); break;
                case 3: type = Preconditions3.readInt(in, header); break;
                case 4: timestamp = Preconditions3.readLong(in, header); break;
                case 5: extras = Preconditions3.createBundle(in, header); break;
                case 6: uri = Preconditions3.createParcelable(in, header, Uri.CREATOR); break;
                default: Preconditions3.skipUnknownField(in, header);
            }
        }
        Preconditions3.ensureAtEnd(in, end);
        return new ParcelableRequest(title, description, type, timestamp, extras, uri);
    }

    @Override
    public ParcelableRequest[] newArray(int size) {
        return new ParcelableRequest[size];
    }
}
