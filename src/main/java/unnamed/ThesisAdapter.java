package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallenia.R;

/** The series' theses (what the listener will learn), one line each. */
public class ThesisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ThesisAdapter() {
        super(R.layout.item_series_thesis);
    }

    @Override
    public void convert(BaseViewHolder holder, String thesis) {
        ((TextView) holder.itemView).setText(thesis);
    }
}
