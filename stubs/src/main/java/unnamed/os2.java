package unnamed;

/**
 * Sibling of the copied measurement flag code: the holder (c) of a flag group's supplier. There is
 * no flag service here, so the group's flag is off.
 */
public final class os2 {
    public static final os2 c = new os2();

    private final rs2 flags = () -> Boolean.FALSE;

    private os2() {
    }

    public Object a() {
        return flags;
    }
}
