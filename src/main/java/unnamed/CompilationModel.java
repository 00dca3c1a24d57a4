package unnamed;

import java.util.Objects;

/** A compilation as the Discover row shows it. */
public class CompilationModel {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String description;
    public final String link;

    public CompilationModel(String id, String title, String imageUrl, String description, String link) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompilationModel)) return false;
        CompilationModel that = (CompilationModel) o;
        return Objects.equals(id, that.id) && Objects.equals(title, that.title)
                && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(description, that.description)
                && Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, imageUrl);
    }
}
