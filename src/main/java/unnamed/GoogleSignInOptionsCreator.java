/*
 * Rebuilds GoogleSignInOptions from a Parcel in the Play services safe-parcelable layout. Each
 * field starts with an int header whose low 16 bits are its id. Fields are read in whatever order
 * they appear until the end position is reached. Ids 1 to 10 fill the version code, scopes,
 * account, three flags, two strings, an extension list and a last string.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute parcel position where this object's
        // fields end.
        int end = Preconditions3.validateObjectHeader(parcel);
        ArrayList extensions = null;
        int versionCode = 0;
        boolean option4 = false;
        boolean option5 = false;
        boolean option6 = false;
        ArrayList scopes = null;
        Account account = null;
        String option7 = null;
        String option8 = null;
        String option10 = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the field id picks the case; e.g. a header whose low 16 bits are 2 reads the
            // scopes list. The full header still goes to each reader.
            switch (0xFFFF & header) {
                case 1:
                    versionCode = Preconditions3.readInt(parcel, header);
                    break;
                case 2:
                    scopes = Preconditions3.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = Preconditions3.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    option4 = Preconditions3.readBoolean(parcel, header);
                    break;
                case 5:
                    option5 = Preconditions3.readBoolean(parcel, header);
                    break;
                case 6:
                    option6 = Preconditions3.readBoolean(parcel, header);
                    break;
                case 7:
                    option7 = Preconditions3.createString(parcel, header);
                    break;
                case 8:
                    option8 = Preconditions3.createString(parcel, header);
                    break;
                case 9:
                    extensions = Preconditions3.createTypedList(parcel, header, l52.CREATOR);
                    break;
                case 10:
                    option10 = Preconditions3.createString(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still parses.
                default:
                    Preconditions3.skipUnknownField(parcel, header);
            }
        }

        // Confirms that parsing stopped at the end position taken from the header.
        Preconditions3.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep their defaults of 0, false or null. The extension
        // list passes through GoogleSignInOptions.O before construction.
        return new GoogleSignInOptions(versionCode, scopes, account, option4, option5, option6, option7, option8, GoogleSignInOptions.O(extensions), option10);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives Parcel a correctly typed array when it reads arrays of these options.
        return new GoogleSignInOptions[size];
    }
}
