package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Sibling of the Play services copies: the base service client (BaseGmsClient) under its short
 * name. Stand-in: there is no Play services process here, so no service is ever bound.
 */
public abstract class ka2 {
    /** The connection info the service sent at initialisation. */
    public ac2 w;

    /** The callbacks binder handed to the service; it forwards the initialisation result to its client a. */
    public static class j extends IGmsCallbacks.a {
        public ka2 a;

        public j(ka2 client) {
            this.a = client;
        }

        /** The service finished initialising: no service is bound here, so the client is let go. */
        public void k(int statusCode, IBinder binder, Bundle extras) {
            this.a = null;
        }
    }
}
