package unnamed;

/** The listener's entitlements as stored: a bit set, 0 when nothing premium is active. */
public class ActiveResource {
    public final int status;

    public ActiveResource(int status) {
        this.status = status;
    }

    public boolean isActive() {
        return status != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ActiveResource && ((ActiveResource) o).status == status;
    }

    @Override
    public int hashCode() {
        return status;
    }
}
