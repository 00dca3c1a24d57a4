package unnamed;

/**
 * Order within each array sets the index used when reading its styled values.
 */
public final class AttrIds2 {

    // android:src, android:text: read by AuthButton (index 0 icon, 1 text).
    public static final int[] authButton = { 16843033, 16843087 };
    // the right button's text: read by AuthFooter.
    public static final int[] authFooter = {
            2130968689
    };

    // android:title, android:subtitle: read by AuthHeader.
    public static final int[] authHeader = {
            16843233,
            16843473
    };

}
