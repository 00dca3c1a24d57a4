package unnamed;

/** A list screen; its host's value is worked out again (refresh) when the list it follows changes. */
public class ListScreen {

    /** The list screen's host value (ListResultCallback tells it to refresh). */
    public static class HostImpl<T> extends ListHost<T> {
    }
}
