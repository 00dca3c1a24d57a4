/*
 * Value object for a list of theme links, reported as content type 3. Equality and hash code
 * depend only on the list's contents. toString builds a JSON-like string that names the type
 * through AppUtils.findConstantName.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class ThemeContentLinks implements ContentItem {

    public final List<ThemeLink> links;

    public ThemeContentLinks(List<ThemeLink> links) {
        this.links = links;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact classes are compared, so a subclass instance never equals a ThemeContentLinks.
        if (o == null || ThemeContentLinks.class != o.getClass()) return false;
        ThemeContentLinks that = (ThemeContentLinks) o;
        return links.equals(that.links);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links);
    }

    @Override
    public String toString() {
        return "{" +
                "\"ThemeContentLinks\":" + "{" +
                "\"contentType\":" + "\"" + AppUtils.findConstantName(ContentType.class, 3) + "\"" + ", " +
                "\"links\":" + links +
                "}" +
                "}";
    }

    @Override
    public int getContentType() {
        // Must stay equal to the 3 passed to findConstantName in toString.
        return 3;
    }
}
