package unnamed;

/** Sibling of the copied Firebase component code: a factory whose get() makes an instance. */
public interface InstanceFactory {
    Object get();
}
