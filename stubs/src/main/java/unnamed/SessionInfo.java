package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sibling of the copied Play services sign-in callbacks: the auth-account result parcel (sign-in callbacks code 3). The
 * callbacks read it and drop it, so only its safe-parcel frame is read (field 1, its version).
 */
public class SessionInfo implements Parcelable {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel in) {
            int end = Preconditions3.validateObjectHeader(in);
            int version = 0;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if ((header & 0xFFFF) == 1) {
                    version = Preconditions3.readInt(in, header);
                } else {
                    Preconditions3.skipUnknownField(in, header);
                }
            }
            Preconditions3.ensureAtEnd(in, end);
            return new SessionInfo(version);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    public final int version;

    public SessionInfo(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = Preconditions3.beginObjectHeader(dest, 20293);
        Preconditions3.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        Preconditions3.finishObjectHeader(dest, start);
    }
}
