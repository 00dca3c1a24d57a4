package unnamed;

/**
 * The player in MainActivity's bottom sheet: PlayerFragment2 under the name MainActivity uses.
 */
public class PlayerFragment extends PlayerFragment2 {

    /** Set by MainActivity when it expands the sheet for an open.PLAYER intent. */
    public boolean pendingExpand;
}
