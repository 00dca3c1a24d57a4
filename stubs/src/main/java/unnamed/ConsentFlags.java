package unnamed;

/** Sibling of the copied measurement runtime: whether the consent checks are switched on (they are not in this app). */
public final class ConsentFlags {
    private ConsentFlags() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
