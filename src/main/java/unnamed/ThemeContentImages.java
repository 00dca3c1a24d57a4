/*
 * An image content block of a theme, tagged ContentType.IMAGES. Two blocks are equal when their
 * URL lists are equal, in the same order.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Theme content of images, by URL.
 */
public class ThemeContentImages implements ContentItem {

    public final List<String> urls;

    public ThemeContentImages(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThemeContentImages && Objects.equals(urls, ((ThemeContentImages) o).urls);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null list, which is consistent with equals treating two null lists as
        // equal.
        return Objects.hashCode(urls);
    }

    @Override
    public int getContentType() {
        return ContentType.IMAGES;
    }
}
