package unnamed;

/**
 * Order within each array sets the index used when reading its styled values.
 */
public final class AttrIds2 {

    public static final int[] themeAttrs = { 16843033, 16843087 };
    public static final int[] layoutAttrs = {
            2130968689
    };

    public static final int[] EditTextStyleAttrs = {
            16843233,
            16843473
    };

}
