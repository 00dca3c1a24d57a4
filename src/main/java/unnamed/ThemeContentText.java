/*
 * A text content block of a theme, tagged ContentType.TEXT. Two blocks are equal when their texts
 * are equal, and two null texts also match.
 */
package unnamed;

import java.util.Objects;

/**
 * Theme content of text.
 */
public class ThemeContentText implements ContentItem {

    public final String text;

    public ThemeContentText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThemeContentText && Objects.equals(text, ((ThemeContentText) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }

    @Override
    public int getContentType() {
        return ContentType.TEXT;
    }
}
