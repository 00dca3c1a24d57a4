package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sibling of the copied Play services sign-in callbacks: the sign-in response parcel (field 1 its
 * version, 2 the connection result, 3 the resolved account), read in the safe-parcel layout.
 */
public class PlayerEvent implements Parcelable {
    public static final Parcelable.Creator<PlayerEvent> CREATOR = new Parcelable.Creator<PlayerEvent>() {
        @Override
        public PlayerEvent createFromParcel(Parcel in) {
            int end = Preconditions3.validateObjectHeader(in);
            int version = 0;
            AuthResponse response = null;
            SessionInfo2 sessionInfo = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (header & 0xFFFF) {
                    case 1: version = Preconditions3.readInt(in, header); break;
                    case 2: response = Preconditions3.createParcelable(in, header, AuthResponse.CREATOR); break;
                    case 3: sessionInfo = Preconditions3.createParcelable(in, header, SessionInfo2.CREATOR); break;
                    default: Preconditions3.skipUnknownField(in, header);
                }
            }
            Preconditions3.ensureAtEnd(in, end);
            return new PlayerEvent(version, response, sessionInfo);
        }

        @Override
        public PlayerEvent[] newArray(int size) {
            return new PlayerEvent[size];
        }
    };

    public final int version;
    public final AuthResponse response;
    public final SessionInfo2 sessionInfo;

    public PlayerEvent(int version, AuthResponse response, SessionInfo2 sessionInfo) {
        this.version = version;
        this.response = response;
        this.sessionInfo = sessionInfo;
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
        Preconditions3.writeParcelable(dest, 2, response, flags, false);
        Preconditions3.writeParcelable(dest, 3, sessionInfo, flags, false);
        Preconditions3.finishObjectHeader(dest, start);
    }
}
