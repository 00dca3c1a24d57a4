/*
 * Base for strategies that create an instance of a class. checkInstantiable rejects interfaces and
 * abstract classes with an UnsupportedOperationException naming the class. Subclasses supply
 * newInstance, which may throw any Exception.
 */
package unnamed;

import java.lang.reflect.Modifier;

public abstract class InstanceCreator {

    public static void checkInstantiable(Class<?> topLevelClass) {
        final int modifiers = topLevelClass.getModifiers();
        // Interfaces are checked first because reflection also reports them as abstract, so this
        // order picks the more specific message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException(Helpers.newBuilder("Interface can't be instantiated! Interface name: ")
                    .append(topLevelClass.getName()).toString());
        } else if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException(Helpers.newBuilder("Abstract class can't be instantiated! Class name: ")
                    .append(topLevelClass.getName()).toString());
        }
    }

    public abstract <T> T newInstance(Class<T> topLevelClass) throws Exception;

}
