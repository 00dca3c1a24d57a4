package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observes SearchViewModel2.searchAction only to keep it active: the searches run from its
 * sources' changes, and it never holds a value.
 */
public final class SearchEmptyObserver implements Observer<Void> {
    public static final SearchEmptyObserver INSTANCE = new SearchEmptyObserver();

    @Override
    public void onChanged(Void value) {
    }
}
