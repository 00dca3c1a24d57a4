package unnamed;

/** The listener's entitlements, as a bit set the server sends in the X-Entitlements header. */
public class EntitlementsData {
    public final int entitlements;

    public EntitlementsData(int entitlements) {
        this.entitlements = entitlements;
    }
}
