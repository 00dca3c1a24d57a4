package unnamed;

/**
 * One content block of a theme: text, images, links or time codes (see {@link ContentType}).
 */
public interface ContentItem {

    int getContentType();
}
