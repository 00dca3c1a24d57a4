package unnamed;

import androidx.lifecycle.Observer;

/** One of SearchViewModel2's sources: the selected categories changed: whether any filter is set is worked out again (ListHost.refresh). */
public final class CategoryFilterObserver implements Observer<Object> {
    public final ListHost<?> host;

    public CategoryFilterObserver(ListHost<?> host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object value) {
        host.refresh();
    }
}
