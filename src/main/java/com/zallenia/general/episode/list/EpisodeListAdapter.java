/*
 * Shows a list of episodes in a load-more recycler list, choosing one of two row layouts and one
 * of two binding routines from a single view type fixed at construction. Row binding goes through
 * one EpisodeItemBinder shared by all rows. Attaching to a RecyclerView gives the binder its
 * context and registers it with DownloadController for download and player events, and detaching
 * unregisters it. While attached, every bound data row sits in the binder's holders set until the
 * row is recycled.
 */
package com.zallenia.general.episode.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallenia.R;
import com.zallenia.player.exo_player.PlayerService;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapterViewHolderLoadMore;

import java.util.List;
import java.util.Set;

import unnamed.DownloadController;
import unnamed.Episode;
import unnamed.Episode2;
import unnamed.EpisodeDataProvider;
import unnamed.EpisodeItemBinder;
import unnamed.PlayerServiceManager;
import unnamed.ResourceUtils;

public class EpisodeListAdapter extends BaseRecyclerAdapterViewHolderLoadMore {
    /**
     * Returned for every position, so all data rows share this one type: 20771 picks the compact
     * layout and the by-podcast binding, 4664 the regular layout and the podcast-episode binding.
     */
    public final int defaultViewType;
    /**
     * Copied into each holder this adapter creates, where convert reads it to show or hide the
     * podcast title line.
     */
    public final boolean showPodcastTitle;
    /**
     * Single binder shared by every row; it is also the object registered for download and player
     * events while the adapter is attached.
     */
    public final EpisodeItemBinder helper;
    /** The screen the list is on, as the screens label it (the rows' clicks report helper.sourceScreen). */
    public String source;

    /**
     * This constructor always shows the podcast title in compact rows.
     */
    public EpisodeListAdapter(int defaultViewType, EpisodeDataProvider episodesArgs) {
        helper = new EpisodeItemBinder(episodesArgs);
        this.defaultViewType = defaultViewType;
        showPodcastTitle = true;
    }

    public EpisodeListAdapter(int defaultViewType, boolean showPodcastTitle, EpisodeDataProvider episodesArgs) {
        helper = new EpisodeItemBinder(episodesArgs);
        this.defaultViewType = defaultViewType;
        this.showPodcastTitle = showPodcastTitle;
    }

    /**
     * Replaces the whole list through the base adapter's setNewData rather than appending.
     */
    public void setEpisodes(List<Episode> episodes) {
        super.setNewData(episodes);
    }

    @Override
    public int getDefItemViewType(int position) {
        return this.defaultViewType;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // view type 20771 uses the compact item layout
        View view = inflateItemView(parent, viewType != 20771 ? R.layout.item_episode : R.layout.item_episode_small);
        return new EpisodeRecyclerViewHolder(view, showPodcastTitle);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        EpisodeRecyclerViewHolder viewHolder = (EpisodeRecyclerViewHolder) helper;
        Episode2 episode = (Episode2) item;
        switch (viewHolder.getItemViewType()) {
            case 20771:
                this.helper.bindEpisode(viewHolder, episode);
                // Fills the title line from formatter_podcast_by with the podcast title as its
                // only argument; the text is set even when the next line hides the view.
                String formattedString = ResourceUtils.getFormattedString(R.string.formatter_podcast_by, new Object[]{episode.podcastTitle});
                ((TextView) viewHolder.getView(R.id.tv_item_episode_podcast_title)).setText(formattedString);
                viewHolder.setViewVisibility(R.id.tv_item_episode_podcast_title, viewHolder.showPodcastTitle ? View.VISIBLE : View.GONE);
                break;
            case 4664:
                this.helper.bindPodcastEpisode(viewHolder, episode);
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The binder gets the list's context before it is added as a download and player listener.
        helper.context = recyclerView.getContext();
        DownloadController.addDownloadListener(helper);
        DownloadController.addPlayerListener(helper);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both bind overloads record holders the same way: rows that are not a special view type
        // join the binder's holders set, and because it is a Set, binding the same holder again
        // adds no duplicate.
        EpisodeRecyclerViewHolder episodeHolder = (EpisodeRecyclerViewHolder) holder;
        super.onBindViewHolder(episodeHolder, position);
        if (!episodeHolder.isSpecialViewType()) ((Set) helper.holders).add(episodeHolder);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        EpisodeRecyclerViewHolder episodeHolder = (EpisodeRecyclerViewHolder) holder;
        super.onBindViewHolder(episodeHolder, position);
        if (!episodeHolder.isSpecialViewType()) ((Set) helper.holders).add(episodeHolder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Player events are unregistered by removing the binder from the manager's listener list,
        // then, if a service is present, assigning that updated list to the service's
        // playerListeners.
        PlayerServiceManager manager = (PlayerServiceManager) DownloadController.sessionHolder;
        manager.listeners.remove(helper);
        PlayerService service = manager.service;
        if (service != null) {
            service.playerListeners = manager.listeners;
        }
        DownloadController.removeDownloadListener(helper);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Recycled data rows leave the holders set, undoing the add made in onBindViewHolder.
        EpisodeRecyclerViewHolder episodeHolder = (EpisodeRecyclerViewHolder) holder;
        super.onViewRecycled(episodeHolder);
        if (!episodeHolder.isSpecialViewType()) helper.holders.remove(episodeHolder);
    }
}
