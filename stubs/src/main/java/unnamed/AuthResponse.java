package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sibling of the Play services copies: a connection result (ConnectionResult) with its status
 * code; 0 is success, 4 sign-in required.
 */
public class AuthResponse extends r72 implements Parcelable {
    public static final Creator<AuthResponse> CREATOR = new Creator<AuthResponse>() {
        @Override
        public AuthResponse createFromParcel(Parcel in) {
            int end = Preconditions3.validateObjectHeader(in);
            int code = 0;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // Only field 2, the status code, is kept and every other field is skipped; Play
                // services' ConnectionResult also keeps its version, resolution and message, and
                // compares and prints them too.
                if ((header & 0xFFFF) == 2) {
                    code = Preconditions3.readInt(in, header);
                } else {
                    Preconditions3.skipUnknownField(in, header);
                }
            }
            Preconditions3.ensureAtEnd(in, end);
            return new AuthResponse(code);
        }

        @Override
        public AuthResponse[] newArray(int size) {
            return new AuthResponse[size];
        }
    };

    public final int statusCode;

    public AuthResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuthResponse && ((AuthResponse) o).statusCode == statusCode;
    }

    @Override
    public int hashCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = Preconditions3.beginObjectHeader(out, 20293);
        Preconditions3.writeHeader(out, 2, 4);
        out.writeInt(statusCode);
        Preconditions3.finishObjectHeader(out, start);
    }
}
