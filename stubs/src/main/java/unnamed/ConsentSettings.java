package unnamed;

/** Sibling of the copied measurement runtime: the user's consent state; tracking is allowed unless denied. */
public class ConsentSettings {
    public boolean trackingAllowed = true;

    public boolean isTrackingAllowed() {
        return trackingAllowed;
    }
}
