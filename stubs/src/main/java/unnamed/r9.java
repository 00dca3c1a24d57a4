package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for androidx's ViewCompat under its short name: a = the next generated view id. */
public final class r9 {
    public static final AtomicInteger a = new AtomicInteger(1);

    private r9() {
    }
}
