package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a SessionInfo2 written by its writeToParcel (version, binder, result, retry, skip-auth). */
public class SessionInfoCreator implements Parcelable.Creator<SessionInfo2> {
    @Override
    public SessionInfo2 createFromParcel(Parcel in) {
        int end = Preconditions3.validateObjectHeader(in);
        int version = 0;
        IBinder binder = null;
        AuthResponse result = null;
        boolean retry = false;
        boolean skipAuth = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xFFFF) {
                case 1: version = Preconditions3.readInt(in, header); break;
                case 2: binder = Preconditions3.readIBinder(in, header); break;
                case 3: result = Preconditions3.createParcelable(in, header, AuthResponse.CREATOR); break;
                case 4: retry = Preconditions3.readBoolean(in, header); break;
                case 5: skipAuth = Preconditions3.readBoolean(in, header); break;
                default: Preconditions3.skipUnknownField(in, header);
            }
        }
        Preconditions3.ensureAtEnd(in, end);
        return new SessionInfo2(version, binder, result, retry, skipAuth);
    }

    @Override
    public SessionInfo2[] newArray(int size) {
        return new SessionInfo2[size];
    }
}
