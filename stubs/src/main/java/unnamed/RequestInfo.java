package unnamed;

import android.os.Parcel;

/** Sibling of the Play services copies: the request part of a sign-in RequestMessage; it carries no fields here. */
public class RequestInfo extends AbstractSafeParcelable {
    public static final Creator<RequestInfo> CREATOR = new Creator<RequestInfo>() {
        @Override
        public RequestInfo createFromParcel(Parcel in) {
            int end = Preconditions3.validateObjectHeader(in);
            in.setDataPosition(end);
            return new RequestInfo();
        }

        @Override
        public RequestInfo[] newArray(int size) {
            return new RequestInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Preconditions3.finishObjectHeader(out, Preconditions3.beginObjectHeader(out, 20293));
    }
}
