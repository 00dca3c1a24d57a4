/*
 * A parcelable value that carries a version code, an optional binder, client info and two flags.
 * getService wraps the binder as an IService when it is needed. equals compares only the client
 * info and those services. writeToParcel writes fields 1 to 5 inside one object header.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfo2 extends SafeParcelBase{
    public final int versionCode;
    public IBinder binder;
    public AuthResponse clientInfo;
    public boolean allowRetry;
    public boolean skipAuth;
    public static final Parcelable.Creator<SessionInfo2> CREATOR = new SessionInfoCreator();

    public SessionInfo2(int versionCode, IBinder binder, AuthResponse clientInfo, boolean isRetry
        , boolean isDefer) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.clientInfo = clientInfo;
        this.allowRetry = isRetry;
        this.skipAuth = isDefer;
    }

    public final IService getService() {
        // A null binder gives null instead of being passed to asInterface.
        return this.binder == null ? null : IService.Stub.asInterface(this.binder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (!(obj instanceof SessionInfo2)) {
            return false;
        } else {
            SessionInfo2 rhs = (SessionInfo2)obj;
            return this.clientInfo.equals(rhs.clientInfo) && Preconditions3.equal(this.getService(), rhs.getService());
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned header position goes to finishObjectHeader at the end, so every field must
        // be written between these two calls.
        int header = Preconditions3.beginObjectHeader(out, 20293);
        int version = this.versionCode;
        // A header with field id 1 and size 4 comes before the raw int; the two booleans below use
        // the same layout, written as 1 or 0.
        Preconditions3.writeHeader(out, 1, 4);
        out.writeInt(version);
        Preconditions3.writeBinder(out, 2, this.binder, false);
        Preconditions3.writeParcelable(out, 3, this.clientInfo, flags, false);
        boolean value = this.allowRetry;
        Preconditions3.writeHeader(out, 4, 4);
        out.writeInt(value ? 1 : 0);
        value = this.skipAuth;
        Preconditions3.writeHeader(out, 5, 4);
        out.writeInt(value ? 1 : 0);
        Preconditions3.finishObjectHeader(out, header);
    }
}
