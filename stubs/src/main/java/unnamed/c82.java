package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Sibling of the Play services copies: the API client (GoogleApiClient) under its short name, with
 * the set of live clients and its connection callback interfaces a (connected, suspended) and b
 * (connection failed). No client connects here.
 */
public abstract class c82 {
    public static final Set<c82> a = Collections.newSetFromMap(new WeakHashMap<>());

    /** Connection callbacks: connected with a bundle, suspended with a cause. */
    public interface a {
        void h(int cause);

        void l(Bundle connectionHint);
    }

    /** Told when a connection failed. */
    public interface b {
        void k(r72 result);
    }

    /** The looper results are delivered on: the main one (nothing connects here). */
    public android.os.Looper getLooper() {
        return android.os.Looper.getMainLooper();
    }
}
