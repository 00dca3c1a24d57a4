package unnamed;

/** A compilation as the Discover row shows it: the compilation of the compilation screen under the row's name. */
public class CompilationModel extends Compilation {

    public CompilationModel(String id, String title, String imageUrl, String description, String link) {
        super(id, title, imageUrl, description, link);
    }
}
