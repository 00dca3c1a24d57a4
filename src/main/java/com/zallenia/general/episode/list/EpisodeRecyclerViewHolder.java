/*
 * Holds one episode row's views, plus a podcast-title flag that the adapter's compact binding
 * reads; the flag is true unless the two-argument constructor is given false.
 */
package com.zallenia.general.episode.list;

import android.view.View;

import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

public class EpisodeRecyclerViewHolder extends BaseRecyclerViewHolder {
    public boolean showPodcastTitle = true;

    public EpisodeRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public EpisodeRecyclerViewHolder(View itemView, boolean showPodcastTitle) {
        super(itemView);
        this.showPodcastTitle = showPodcastTitle;
    }
}
