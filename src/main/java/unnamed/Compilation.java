/*
 * Immutable compilation row with value equality over all five of its columns.
 */
package unnamed;

import java.util.Objects;

/** A compilation as its screen shows it: a row of the compilation table. */
public class Compilation {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String description;
    public final String link;

    public Compilation(String id, String title, String imageUrl, String description, String link) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this is an instanceof check, a CompilationModel can equal a plain Compilation
        // that has the same columns.
        if (!(o instanceof Compilation)) return false;
        Compilation that = (Compilation) o;
        return Objects.equals(id, that.id) && Objects.equals(title, that.title)
                && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(description, that.description)
                && Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        // Hashes only id and title. Both are compared in equals, so equal objects always hash
        // alike.
        return Objects.hash(id, title);
    }
}
