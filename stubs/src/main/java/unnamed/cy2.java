package unnamed;

import android.os.IBinder;

/** Sibling of the copied measurement service client: the measurement service's binder proxy. */
public class cy2 implements ay2 {
    public final IBinder remote;

    public cy2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
