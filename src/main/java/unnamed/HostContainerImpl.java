package unnamed;

/** A host holding the player fragment whose views take the window insets. */
public class HostContainerImpl implements HostContainer {
    public final PlayerFragment2 fragment;

    public HostContainerImpl(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }
}
