package unnamed;

import androidx.lifecycle.Observer;

/** One of SearchViewModel2's sources: the chosen duration changed: whether any filter is set is worked out again (ListHost.refresh). */
public final class DurationFilterObserver implements Observer<Object> {
    public final ListHost<?> host;

    public DurationFilterObserver(ListHost<?> host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object value) {
        host.refresh();
    }
}
