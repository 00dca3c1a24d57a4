package unnamed;

/**
 * The kinds of theme content, as ContentItem.getContentType() gives them (names found by value
 * for toString).
 */
public final class ContentType {

    public static final int TEXT = 1;
    public static final int IMAGES = 2;
    public static final int LINKS = 3;
    public static final int TIME_CODES = 4;
}
