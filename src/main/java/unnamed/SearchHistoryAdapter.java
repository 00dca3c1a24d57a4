/*
 * Recycler adapter that shows recent search query strings.
 */
package unnamed;

import android.widget.TextView;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

public class SearchHistoryAdapter extends BaseRecyclerAdapter {

  public SearchHistoryAdapter() {
    super(R.layout.item_recent);
  }

  @Override
  public void convert(BaseRecyclerViewHolder viewHolder, Object item) {
    String query = (String) item;
    // The tag keeps the raw query while the text shows it trimmed, so "  jazz " is tagged as is
    // but shown as "jazz"; the row's root view must be a TextView.
    viewHolder.itemView.setTag(query);
    query = query.trim();
    ((TextView) viewHolder.itemView).setText(query);
  }
}
