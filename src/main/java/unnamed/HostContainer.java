package unnamed;

/** What the player's insets listener pads: the host of a player fragment. */
public interface HostContainer {
}
