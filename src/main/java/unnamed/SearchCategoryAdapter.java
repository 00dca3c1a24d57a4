/*
 * Binds each selected SearchCategory into item_search_category as a TextView chip and reports a
 * tap through onCategoryRemoved.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallenia.R;

/** The search's selected categories as chips; tapping one takes it off the filter. */
public class SearchCategoryAdapter extends BaseQuickAdapter<SearchCategory, BaseViewHolder> {
    public final ListenerHolder2 listener;

    public SearchCategoryAdapter(ListenerHolder2 listener) {
        super(R.layout.item_search_category);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, SearchCategory category) {
        // The layout's root view must be a TextView for this cast.
        TextView title = (TextView) holder.itemView;
        title.setText(category.title);
        // The listener is set again on every bind, so a recycled chip reports the category it now
        // shows.
        title.setOnClickListener((View v) -> listener.onCategoryRemoved(category));
    }
}
