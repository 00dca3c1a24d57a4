package unnamed;

import androidx.lifecycle.Observer;

/** One of SearchViewModel2's sources: the search was enabled or disabled: the search runs again if it should (ListHost.refresh). */
public final class SearchEnabledObserver implements Observer<Object> {
    public final ListHost<?> host;

    public SearchEnabledObserver(ListHost<?> host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object value) {
        host.refresh();
    }
}
