/*
 * Lazily created process-wide singleton that holds a data source, a config store and a callback
 * holder, and reports one fixed request code.
 */
package unnamed;

public class ComponentRegistry implements Registrable {
    public DataSource componentContainer;
    public ConfigStore configStore;

    public final ResultHolder<CallbackType> callbackHolder = new ResultHolder<CallbackType>() {
    };


    @Override
    public int getRequestCode() {
        return 0x000030C9;
    }

    public static volatile ComponentRegistry instance;
    public static final Object lock = new Object();

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists, and the
     * second check stops two racing threads from both constructing one.
     */
    public static ComponentRegistry getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentRegistry();
                }
            }
        }
        return instance;
    }
}
