/*
 * Binds series rows in a load-more list, with one layout per adapter instance set by the view type
 * passed to the constructor. onCreateDefViewHolder turns that type into a layout and always
 * returns a BaseRecyclerViewHolder, which the convert overloads cast to, along with casting the
 * item to ChangeResult. The typed convert loads the image, makes the shared seriesBinder the row's
 * click listener, and shows either the full duration or the time left with a progress bar.
 */
package com.zallenia.general.series.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapterLoadMore;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import unnamed.ChangeResult;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.SeriesViewHolderBinder;

public class SeriesListAdapter extends BaseRecyclerAdapterLoadMore {

    public final int defItemViewType;

    public final SeriesViewHolderBinder seriesBinder = new SeriesViewHolderBinder();

    /** The screen the list is on, as the screens label it. */
    public String source;

    public SeriesListAdapter(int defItemViewType) {
        this.defItemViewType = defItemViewType;
    }

    @Override
    public int getDefItemViewType(int position) {
        return defItemViewType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The binder gets the RecyclerView's context before any row is bound.
        seriesBinder.context = recyclerView.getContext();
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int type) {
        // Layout per item view type
        int layoutId;
        // Type 1240 is big, 1627 fills the parent, and any other type, 8923 included, uses the
        // medium layout.
        switch (type) {
            case 1240:
                layoutId = R.layout.item_series_big;
                break;
            case 1627:
                layoutId = R.layout.item_series_match_parent;
                break;
            default:
                layoutId = R.layout.item_series_medium;
                break;
        }
        var itemView = inflateView(parent, layoutId);
        return new BaseRecyclerViewHolder(itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull Object item) {
        convert((BaseRecyclerViewHolder) helper, (ChangeResult) item);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Object item) {
        convert(holder, (ChangeResult) item);
    }

    public void convert(BaseRecyclerViewHolder holder, ChangeResult item) {
        // Only types 1240, 1627 and 8923 are bound; a row of any other type is left as inflated.
        switch (holder.getItemViewType()) {
            case 1240:
            case 1627:
            case 8923:
                ImageLoader.load(holder.getView(R.id.iv_item_series), item.imageUrl,
                        R.drawable.placeholder_series);
                // The row carries its item as a tag for the one shared click listener; both are
                // set again on every bind because rows are recycled.
                holder.itemView.setTag(item);
                holder.itemView.setOnClickListener(seriesBinder);
                // -1 marks an unknown duration
                if (item.duration != -1L) {
                    holder.setViewVisibility(R.id.wrapper_item_series_duration, View.VISIBLE);
                } else {
                    holder.setViewVisibility(R.id.wrapper_item_series_duration, View.GONE);
                    // An unknown duration stops here, leaving the time-left text, duration text
                    // and progress bar as they were.
                    break;
                }
                // A row with nothing played shows the full duration; one with any time played
                // shows the time left and the progress instead.
                if (item.played != 0L) {
                    long timesLeft = item.duration - item.played;
                    // The hidden text view is cleared so that a recycled row shows no stale text.
                    holder.setViewVisibility(R.id.tv_item_series_times_left, View.VISIBLE)
                            .setViewVisibility(R.id.tv_item_series_duration, View.GONE)
                            .setTextContent(R.id.tv_item_series_times_left, ResourceUtils
                                    .formatString(R.string.formatter_time_left,
                                            ResourceUtils.formatDuration(timesLeft)))
                            .setTextContent(R.id.tv_item_series_duration, null);
                    ProgressBar pb = holder.getView(R.id.pb_item_series);
                    pb.setVisibility(View.VISIBLE);
                    // Multiplying by 100 in long before dividing keeps the percentage from
                    // truncating to 0: duration 600000 and played 150000 give 15000000 / 600000 =
                    // 25, with timesLeft 450000.
                    int progress = (int) (item.played * 100L / item.duration);
                    pb.setProgress(progress);
                } else {
                    // The progress bar is hidden only in this branch and shown in the other, so
                    // every bind sets it.
                    holder.setViewVisibility(R.id.tv_item_series_times_left, View.GONE)
                            .setViewVisibility(R.id.tv_item_series_duration, View.VISIBLE)
                            .setTextContent(R.id.tv_item_series_times_left, null)
                            .setTextContent(R.id.tv_item_series_duration,
                                    ResourceUtils.formatDuration(item.duration))
                            .setViewVisibility(R.id.pb_item_series, View.GONE);
                }
                break;
        }
    }
}
