package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads named after the pool. */
public class ed2 implements ThreadFactory {
    private final String name;

    public ed2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
