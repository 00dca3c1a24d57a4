package unnamed;

/**
 * Order within each array sets the index used when reading its styled values.
 */
public final class AttrIds2 {

    // android:src, android:text: read by AuthButton (index 0 icon, 1 text).
    public static final int[] authButton = { 16843033, 16843087 };
    // the right button's text: read by AuthFooter. By name, not 0x7f040071: Debian's aapt keeps attr
    // as type 0x01 (pinning it at 0x04 would put other attrs under the code's other 0x7f04 numbers).
    public static final int[] authFooter = {
            com.zallenia.R.attr.authFooterText
    };

    // android:title, android:subtitle: read by AuthHeader.
    public static final int[] authHeader = {
            16843233,
            16843473
    };

}
