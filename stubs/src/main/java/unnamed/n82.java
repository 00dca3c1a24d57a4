package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sibling of the Play services copies: the API manager (GoogleApiManager) under its short name: its
 * lock, the one instance (none is made here), a sign-out counter and its handler.
 */
public class n82 {
    public static final Object d = new Object();
    public static n82 e;

    public final AtomicInteger n = new AtomicInteger(1);
    public final Handler r = new Handler(Looper.getMainLooper());

    /** Told of a background-state change by index. */
    public interface a {
        void c(int index);
    }

    /** Told the result of a connection or sign-in. */
    public interface c {
        void b(r72 result);
    }
}
