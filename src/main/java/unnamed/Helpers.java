package unnamed;

/**
 * The episode menus' name for {@link Analytics}'s property, string and logging helpers.
 */
public final class Helpers extends Analytics {

    private Helpers() {
    }
}
