package unnamed;

import androidx.lifecycle.Observer;

/** One of SearchViewModel2's sources: the chosen duration changed: the search runs again if it should (ListHost.refresh). */
public final class DurationChangeObserver implements Observer<Object> {
    public final ListHost<?> host;

    public DurationChangeObserver(ListHost<?> host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object value) {
        host.refresh();
    }
}
