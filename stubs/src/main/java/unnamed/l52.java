package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Sibling of the Play services copies: one sign-in options extension (type and bundle), read from
 * GoogleSignInOptions' extension list.
 */
public class l52 extends AbstractSafeParcelable {
    public static final Creator<l52> CREATOR = new Creator<l52>() {
        @Override
        public l52 createFromParcel(Parcel in) {
            int end = Preconditions3.validateObjectHeader(in);
            int type = 0;
            Bundle bundle = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (header & 0xFFFF) {
                    case 2: type = Preconditions3.readInt(in, header); break;
                    case 3: bundle = Preconditions3.createBundle(in, header); break;
                    default: Preconditions3.skipUnknownField(in, header);
                }
            }
            Preconditions3.ensureAtEnd(in, end);
            return new l52(type, bundle);
        }

        @Override
        public l52[] newArray(int size) {
            return new l52[size];
        }
    };

    public final int type;
    public final Bundle bundle;

    public l52(int type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = Preconditions3.beginObjectHeader(out, 20293);
        Preconditions3.writeHeader(out, 2, 4);
        out.writeInt(type);
        Preconditions3.writeBundle(out, 3, bundle, false);
        Preconditions3.finishObjectHeader(out, start);
    }
}
