/*
 * Provides one lazily created, process-wide instance through double-checked locking, and reports a
 * fixed request code.
 */
package unnamed;

public class InstanceHolder implements Registrable
{
    /**
     * Volatile so a thread that skips the lock still sees a fully constructed instance.
     */
    public static volatile InstanceHolder instance;
    public static final Object instanceLock;
    public SignInApiClient configStore;
    public ConfigStore delegate;
    
    static {
        instanceLock = new Object();
    }
    
    public static InstanceHolder getInstance() {
        if (InstanceHolder.instance == null) {
            synchronized (InstanceHolder.instanceLock) {
                if (InstanceHolder.instance == null) {
                    InstanceHolder.instance = new InstanceHolder();
                }
            }
        }
        return InstanceHolder.instance;
    }

    @Override
    public int getRequestCode() {
        return 4398;
    }
}
