package unnamed;

/** Sibling of the copied measurement front end: whether the default event parameters feature is built in (it is not here). */
public final class VersionCheck {
    private VersionCheck() {
    }

    public static boolean isSupported() {
        return false;
    }
}
