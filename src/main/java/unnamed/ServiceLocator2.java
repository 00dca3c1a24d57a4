/*
 * Declares a lookup by class: whether a service exists, and its ServiceInfo.
 */
package unnamed;

public interface ServiceLocator2 {

    boolean hasService(Class<?> serviceClass);

    ServiceInfo getService(Class<?> serviceClass);
}
