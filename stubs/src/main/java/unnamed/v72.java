package unnamed;

/** Sibling of the Play services copies: the services availability checker (GoogleApiAvailabilityLight), b its instance. */
public final class v72 {
    public static final v72 b = new v72();

    private v72() {
    }
}
