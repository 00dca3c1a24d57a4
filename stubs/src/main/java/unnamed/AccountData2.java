package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sibling of the copied Play services sign-in callbacks: the consent result parcel (sign-in callbacks code 9). The
 * callbacks read it and drop it, so only its safe-parcel frame is read (field 1, its version).
 */
public class AccountData2 implements Parcelable {
    public static final Parcelable.Creator<AccountData2> CREATOR = new Parcelable.Creator<AccountData2>() {
        @Override
        public AccountData2 createFromParcel(Parcel in) {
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
            return new AccountData2(version);
        }

        @Override
        public AccountData2[] newArray(int size) {
            return new AccountData2[size];
        }
    };

    public final int version;

    public AccountData2(int version) {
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
