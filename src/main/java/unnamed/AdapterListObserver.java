/*
 * Reacts to a changed list of selected categories by hiding the selected-categories view when the
 * list is empty and handing the same list to the adapter as its new data.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class AdapterListObserver implements ChangeObserver {
    public final SearchFragment holder;
    public final SearchCategoryAdapter adapter;

    public AdapterListObserver(final SearchFragment holder, final SearchCategoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(final Object o) {
        final SearchFragment fragment = this.holder;
        final BaseQuickAdapter adapter = this.adapter;
        final List list = (List) o;
        // 8 is View.GONE and 0 is View.VISIBLE, so an empty list hides the view.
        fragment.selectedCategoriesList.setVisibility((ValidationUtils.isEmptyCollection(list) ? 8 : 0));
        adapter.setNewInstance(list);
    }
}
