package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Follows SearchViewModel2.searchEnabled: a submitted query shows the result tabs and pages (the
 * input gives up the focus), otherwise the past queries show.
 */
public final class SearchQueryObserver implements Observer<Boolean> {
    public final SearchFragment fragment;

    public SearchQueryObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean enabled) {
        boolean results = Boolean.TRUE.equals(enabled);
        if (results) fragment.searchInput.clearFocus();
        fragment.latestQueriesList.setVisibility(results ? View.GONE : View.VISIBLE);
        fragment.categoryTabs.setVisibility(results ? View.VISIBLE : View.GONE);
        fragment.resultsPager.setVisibility(results ? View.VISIBLE : View.GONE);
    }
}
