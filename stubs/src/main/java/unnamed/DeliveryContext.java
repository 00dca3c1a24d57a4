package unnamed;

/** Sibling of the copied transport runtime: what a delivery is for (its backend name and priority). */
public class DeliveryContext {
    public final String backendName;
    public final int priority;

    public DeliveryContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
