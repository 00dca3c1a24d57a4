package unnamed;

/** Sibling of the copied analytics runtime: the state of one app's tracking, whether it is enabled. */
public class PlayerState {
    public boolean enabled;
}
