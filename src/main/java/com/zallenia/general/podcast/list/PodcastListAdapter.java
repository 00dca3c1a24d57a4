/*
 * Binds podcast rows in a load-more list, with one layout for every row chosen by the view type
 * passed to the constructor. onCreateDefViewHolder maps that type to a layout and always returns a
 * BaseRecyclerViewHolder. The convert overloads cast to that holder, cast the item to
 * PodcastModel2 and pass both to the typed convert. There the shared podcastBinder fills the
 * common fields, and each layout then sets its own badges and counts.
 */
package com.zallenia.general.podcast.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapterLoadMore;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import unnamed.AppUtils;
import unnamed.PodcastModel2;
import unnamed.PodcastViewHolderBinder;
import unnamed.ResourceUtils;

public class PodcastListAdapter extends BaseRecyclerAdapterLoadMore {

    public final int defItemViewType;

    public final PodcastViewHolderBinder podcastBinder = new PodcastViewHolderBinder();

    /** The screen the list is on, as the screens label it (the rows' clicks report podcastBinder.from). */
    public String source;

    public PodcastListAdapter(int defItemViewType) {
        this.defItemViewType = defItemViewType;
    }

    @Override
    public int getDefItemViewType(int position) {
        return defItemViewType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // RecyclerView attaches an adapter before it binds any row, so the binder has a context by
        // the time convert runs.
        podcastBinder.context = recyclerView.getContext();
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int type) {
        // Layout per item view type
        int layoutId;
        // Types 9124 and 23459 pick the image layouts; any type not listed falls back to the small
        // image layout.
        switch (type) {
            case 5235:
                layoutId = R.layout.item_podcast_small;
                break;
            case 6245:
                layoutId = R.layout.item_podcast_detailed;
                break;
            case 9124:
                layoutId = R.layout.item_podcast_image_big;
                break;
            case 23459:
                layoutId = R.layout.item_podcast_image_match_parent;
                break;
            default:
                layoutId = R.layout.item_podcast_image_small;
                break;
        }
        var itemView = inflateView(parent, layoutId);
        return new BaseRecyclerViewHolder(itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull Object item) {
        // The holder cast holds because onCreateDefViewHolder creates every holder; an item of any
        // class other than PodcastModel2 throws ClassCastException.
        convert((BaseRecyclerViewHolder) helper, (PodcastModel2) item);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Object item) {
        convert(holder, (PodcastModel2) item);
    }

    public void convert(BaseRecyclerViewHolder holder, PodcastModel2 item) {
        switch (holder.getItemViewType()) {
            case 5235:
                podcastBinder.bind(holder, item);
                // Small rows set only the exclusive badge after the common binding, with no
                // rich-audio badge call.
                holder.setViewVisibility(R.id.view_item_podcast_exclusive_budget,
                        item.exclusiveBudget ? View.VISIBLE : View.GONE);
                break;
            case 6245:
                podcastBinder.bind(holder, item);
                // The subscriber text and its divider are hidden for a count of 0 or less, but the
                // text is still formatted; formatPlurals picks the plural form from the raw count,
                // while the number shown comes from AppUtils.formatCount.
                holder.setTextContent(R.id.tv_item_podcast_title, item.title)
                        .setViewVisibility(R.id.budget_rich_audio,
                                item.richBudget ? View.VISIBLE : View.GONE)
                        .setViewVisibility(R.id.tv_item_podcast_detailed_subscribers,
                                item.subscribers > 0 ? View.VISIBLE : View.GONE)
                        .setViewVisibility(R.id.divider_item_podcast_detailed_subscribers,
                                item.subscribers > 0 ? View.VISIBLE : View.GONE)
                        .setTextContent(R.id.tv_item_podcast_detailed_subscribers,
                                ResourceUtils.formatPlurals(R.plurals.podcast_subscribers,
                                        item.subscribers,
                                        AppUtils.formatCount(item.subscribers)))
                        .setTextContent(R.id.tv_item_podcast_detailed_episodes,
                                ResourceUtils.formatPlurals(R.plurals.podcast_episodes,
                                        item.episodes,
                                        AppUtils.formatCount(item.episodes)));
                break;
            default:
                // Covers the image layouts and any other type: after the common binding, only the
                // rich-audio badge depends on the item.
                podcastBinder.bind(holder, item);
                holder.setViewVisibility(R.id.budget_rich_audio,
                        item.richBudget ? View.VISIBLE : View.GONE);
        }
    }
}
