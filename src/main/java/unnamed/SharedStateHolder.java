/*
 * SessionManager subclass that also implements SessionListener and passes both AppContext values
 * straight to its superclass; it declares a static instance slot and lock object for shared
 * access.
 */
package unnamed;

public class SharedStateHolder extends SessionManager implements SessionListener {

    public static SharedStateHolder instance;
    public static final Object lock = new Object();

    public SharedStateHolder(AppContext configValue, AppContext otherConfigValue) {
        super(configValue, otherConfigValue);

    }
}
