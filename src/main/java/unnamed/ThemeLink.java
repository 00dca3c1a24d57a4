/*
 * An immutable value for one theme link, compared field by field over link, imageUrl, title and
 * description.
 */
package unnamed;

import java.util.Objects;

/**
 * One link of a theme; imageUrl and description are both set or both null.
 */
public class ThemeLink {

    public final String link;
    public final String imageUrl;
    public final String title;
    public final String description;

    public ThemeLink(String link, String imageUrl, String title, String description) {
        this.link = link;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false before any cast.
        if (!(o instanceof ThemeLink)) return false;
        ThemeLink that = (ThemeLink) o;
        return Objects.equals(link, that.link) && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(title, that.title) && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal links always share a hash.
        // Null fields are accepted.
        return Objects.hash(link, imageUrl, title, description);
    }
}
