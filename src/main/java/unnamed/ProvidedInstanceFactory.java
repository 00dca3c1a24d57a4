/*
 * A Provider whose get builds a new ProvidedInstance on every call. The factory itself is shared
 * through a holder class that is initialized on first access.
 */
package unnamed;

public final class ProvidedInstanceFactory implements Provider {

    public static final class SingletonHolder {

        public static final ProvidedInstanceFactory instance = new ProvidedInstanceFactory();

    }

    @Override
    public Object get() {
        return new ProvidedInstance();
    }

}
