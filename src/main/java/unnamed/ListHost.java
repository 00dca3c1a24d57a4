package unnamed;

/**
 * A LiveData fed by other sources whose value is worked out again by {@link #refresh()} when
 * one of them changes (the screens' filter, search and count values).
 */
public class ListHost<T> extends MutableLiveEvent<T> {

    /** Works the value out again from the sources; this one keeps its value. */
    public void refresh() {
    }
}
