package unnamed;

/** A repository whose server calls carry the session kept by its component. */
public class BaseRepository {
    public final Component component;

    public BaseRepository(Component component) {
        this.component = component;
    }
}
