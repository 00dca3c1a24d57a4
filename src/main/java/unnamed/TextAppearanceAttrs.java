package unnamed;

/**
 * Holds a one-entry attribute array naming only the platform text attribute.
 */
public final class TextAppearanceAttrs {

    public static final int[] textAttrs = {android.R.attr.text};
}
