package unnamed;

import android.view.View;

/** While the query input has the focus, the past queries show in place of the results. */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;

    public SearchFocusListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.latestQueriesList.setVisibility(View.VISIBLE);
            fragment.categoryTabs.setVisibility(View.GONE);
            fragment.resultsPager.setVisibility(View.GONE);
        }
    }
}
