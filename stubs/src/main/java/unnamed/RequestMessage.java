package unnamed;

import android.os.Parcel;

/** Sibling of the Play services copies: a sign-in request (version code 1, request info 2), as ResultCreator reads it. */
public class RequestMessage extends AbstractSafeParcelable {
    public final int code;
    public final RequestInfo info;

    public RequestMessage(int code, RequestInfo info) {
        this.code = code;
        this.info = info;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = Preconditions3.beginObjectHeader(out, 20293);
        Preconditions3.writeHeader(out, 1, 4);
        out.writeInt(code);
        Preconditions3.writeParcelable(out, 2, info, flags, false);
        Preconditions3.finishObjectHeader(out, start);
    }
}
