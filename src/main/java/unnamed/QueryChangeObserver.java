package unnamed;

import androidx.lifecycle.Observer;

/** One of SearchViewModel2's sources: the query changed: the search runs again if it should (ListHost.refresh). */
public final class QueryChangeObserver implements Observer<Object> {
    public final ListHost<?> host;

    public QueryChangeObserver(ListHost<?> host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object value) {
        host.refresh();
    }
}
