package unnamed;

/**
 * A compilation as the backend sends it (GET compilations/{id}, and in the Discover feed).
 */
public class CompilationEntity {

    public String id;
    public String title;
    public String imageUrl;
    public String description;
    public String link;
}
