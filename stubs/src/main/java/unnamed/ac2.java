package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sibling of the Play services copies: the connection info a service sends once it is
 * initialised (field 1 its extras c), in the safe-parcel layout.
 */
public class ac2 implements Parcelable {
    public static final Parcelable.Creator<ac2> CREATOR = new Parcelable.Creator<ac2>() {
        @Override
        public ac2 createFromParcel(Parcel in) {
            int end = Preconditions3.validateObjectHeader(in);
            Bundle extras = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if ((header & 0xFFFF) == 1) {
                    extras = Preconditions3.createBundle(in, header);
                } else {
                    Preconditions3.skipUnknownField(in, header);
                }
            }
            Preconditions3.ensureAtEnd(in, end);
            return new ac2(extras);
        }

        @Override
        public ac2[] newArray(int size) {
            return new ac2[size];
        }
    };

    public Bundle c;

    public ac2(Bundle extras) {
        this.c = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = Preconditions3.beginObjectHeader(dest, 20293);
        Preconditions3.writeBundle(dest, 1, c, false);
        Preconditions3.finishObjectHeader(dest, start);
    }
}
