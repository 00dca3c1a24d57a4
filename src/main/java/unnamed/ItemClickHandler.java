/*
 * Copies a tapped list item's view tag into the search fragment's input field, then submits the
 * search.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ItemClickHandler implements OnItemClickListener {
    public final SearchFragment fragment;

    public ItemClickHandler(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The tag must be a String or null; any other tag type throws ClassCastException here.
        this.fragment.searchInput.setText((String) view.getTag());
        this.fragment.submitSearch();
    }
}
