/*
 * InstanceFactory whose get builds a new SystemTimeProvider on every call; the factory itself is a
 * single instance reached through InstanceHolder.
 */
package unnamed;

public final class SystemTimeProviderFactory implements InstanceFactory {

    public static final class InstanceHolder {
        /**
         * The holder class is initialised only on first access to INSTANCE, and JVM class
         * initialisation runs this creation once.
         */
        public static final SystemTimeProviderFactory INSTANCE = new SystemTimeProviderFactory();
    }

    @Override
    public Object get() {
        return new SystemTimeProvider();
    }
}
