package unnamed;

/** The player fragment as the host of its sheet's insets listener. */
public final class PlayerInsetsCallback extends HostContainerImpl {

    public PlayerInsetsCallback(PlayerFragment2 fragment) {
        super(fragment);
    }
}
