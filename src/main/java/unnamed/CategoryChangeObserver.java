package unnamed;

import androidx.lifecycle.Observer;

/** One of SearchViewModel2's sources: the selected categories changed: the search runs again if it should (ListHost.refresh). */
public final class CategoryChangeObserver implements Observer<Object> {
    public final ListHost<?> host;

    public CategoryChangeObserver(ListHost<?> host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object value) {
        host.refresh();
    }
}
