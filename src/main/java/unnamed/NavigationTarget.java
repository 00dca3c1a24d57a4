package unnamed;

/**
 * A screen a view model asks to open: its kind ("podcast", "episode", "category", "search",
 * "player", "profile", "settings", "feedback") and the id it is about, if any.
 */
public class NavigationTarget {
    public final String type;
    public final String id;

    public NavigationTarget(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public String toString() {
        return "{\"NavigationTarget\":{\"type\":\"" + type + "\", \"id\":\"" + id + "\"}}";
    }
}
