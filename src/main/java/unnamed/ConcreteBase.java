/*
 * Adds no members to ResultCallbacks; because it is not abstract, instances can be created
 * directly.
 */
package unnamed;

public class ConcreteBase extends ResultCallbacks {
}
