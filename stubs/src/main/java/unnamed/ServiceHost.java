package unnamed;

/** Sibling of the copied measurement job service: the service host, with the callbacks its job reports to. */
public class ServiceHost {
    public final Object callbacks;

    public ServiceHost(Object callbacks) {
        this.callbacks = callbacks;
    }
}
