/*
 * Feeds a discover screen's mixed list of DiscoverItem rows into a recycler view, where each row's
 * viewType picks both its holder layout and how it is bound. Episode rows are bound by a shared
 * EpisodeItemBinder. Rows holding compilations, podcasts or series carry nested adapters, which
 * get the source screen name and receive a new list only when it differs from the current one.
 * Bound episode holders are added to the binder's holder set and removed on recycle. The binder is
 * registered with PlayerController from attach until detach.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeRecyclerViewHolder;
import com.zallenia.general.podcast.list.PodcastListAdapter;
import com.zallenia.general.series.list.SeriesListAdapter;
import com.zallenia.player.exo_player.PlayerService;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapterLoadMore;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.List;
import java.util.Objects;

public class DiscoverAdapter extends BaseRecyclerAdapterLoadMore {
    /**
     * Each nested-list row type gets its own view pool, created on the first holder of that type
     * and shared by every later holder of that type, so nested item views recycle across rows.
     */
    public RecyclerView.RecycledViewPool podcastPool;
    public RecyclerView.RecycledViewPool raPodcastPool;
    public RecyclerView.RecycledViewPool compilationPool;
    public RecyclerView.RecycledViewPool seriesPool;
    /**
     * Top margin between consecutive rows of the same view type; the 16 dp value below is used
     * when the type changes.
     */
    public final int smallSpacing = ResourceUtils.dp(8);
    public final int largeSpacing = ResourceUtils.dp(16);
    public final View.OnClickListener itemClickListener = new DiscoverItemClickListener(this);
    /**
     * Shared binder for every episode row; it also keeps the set of bound episode holders and is
     * registered with the player while the adapter is attached.
     */
    public final EpisodeItemBinder presenter;
    /** The screen the feed is on, for the opened screens' analytics. */
    public String sourceScreen;

    public DiscoverAdapter(EpisodeDataProvider provider) {
        presenter = new EpisodeItemBinder(provider);
    }

    @Override
    public int getDefItemViewType(int position) {
        SparseArray<?> viewTypes = new SparseArray<>();
        Object item = getData().get(position);
        int viewType = ((DiscoverItem)item).viewType;
        return viewType;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any type without a case, such as 1, falls to the undefined layout. The banner row uses a
        // plain holder because binding sets its image directly.
        switch (viewType) {
            case 0: {
                return new EpisodeRecyclerViewHolder(inflateItemView(parent, R.layout.item_episode));
            }
            case 2: {
                if (compilationPool == null) {
                    compilationPool = new RecyclerView.RecycledViewPool();
                }
                return new DiscoverCompilationViewHolder(inflateItemView(parent, R.layout.item_discover_compilations), compilationPool);
            }
            case 3:
                return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_discover_banner));

            case 4:
                if (podcastPool == null) {
                    podcastPool = new RecyclerView.RecycledViewPool();
                }
                return new DiscoverPodcastListViewHolder(inflateItemView(parent, R.layout.item_discover_podcasts), podcastPool);

            case 5:
                if (seriesPool == null) {
                    seriesPool = new RecyclerView.RecycledViewPool();
                }
                return new SeriesViewHolder(inflateItemView(parent, R.layout.item_discover_series), seriesPool);

            case 6:
                if (raPodcastPool == null) {
                    raPodcastPool = new RecyclerView.RecycledViewPool();
                }
                return new DiscoverPodcastViewHolder(inflateItemView(parent, R.layout.item_discover_ra_podcasts), raPodcastPool);

            default:
                return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_discover_undefined));
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Both convert overloads cast down to the DiscoverItem version, so items must be
        // DiscoverItem and holders BaseRecyclerViewHolder.
        convert((BaseRecyclerViewHolder)helper, (DiscoverItem)item);
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, Object item) {
        convert(helper, (DiscoverItem)item);
    }

    /**
     * Switches on the holder's type, not the item's, so the holder must have been created for the
     * same type as the item. After the type-specific binding, each data row after the first gets a
     * top margin.
     */
    public void convert(BaseRecyclerViewHolder helper, DiscoverItem item) {
        switch (helper.getItemViewType()) {
            case 0: {
                presenter.bindPodcastEpisode((EpisodeRecyclerViewHolder) helper, ((EpisodeItem)item).data);
                break;
            }
            case 2: {
                DiscoverCompilationViewHolder holder = (DiscoverCompilationViewHolder) helper;
                CompilationListAdapter adapter = holder.adapter;
                // The source screen is set again on every bind, so items opened from the nested
                // list report the current screen.
                adapter.sourceScreen = sourceScreen;
                List<CompilationModel> data = ((CompilationItem)item).data;
                // Objects.equals compares list contents, so an equal list leaves the nested
                // adapter's items as they are, and only a changed list replaces them.
                if (!Objects.equals(data, adapter.getData())) {
                    holder.adapter.setNewInstance(data);
                }
                break;
            }
            case 3: {
                BannerModel data = ((BannerItem)item).data;
                helper.bindItemClick(data, itemClickListener);
                ImageView itemView = (ImageView) helper.itemView;
                int backgroundColor = data.backgroundColor;
                // -1429 means the banner has no background color of its own
                if (backgroundColor != -1429) {
                    itemView.setBackgroundColor(backgroundColor);
                }
                ImageLoader.load(itemView, data.imageUrl);
                break;
            }
            case 4: {
                DiscoverPodcastListViewHolder holder = (DiscoverPodcastListViewHolder) helper;
                PodcastListAdapter adapter = holder.adapter;
                adapter.source = sourceScreen;
                // Both the nested adapter and its podcast binder take the screen name.
                adapter.podcastBinder.from = sourceScreen;
                List<PodcastModel2> data = ((PodcastItem)item).data;
                if (!Objects.equals(data, adapter.getData())) {
                    holder.adapter.setNewInstance(data);
                }
                break;
            }
            case 5: {
                SeriesViewHolder holder = (SeriesViewHolder) helper;
                SeriesListAdapter adapter = holder.adapter;
                adapter.source = sourceScreen;
                adapter.seriesBinder.source = sourceScreen;
                List<ChangeResult> data = ((SeriesItem)item).data;
                if (!Objects.equals(data, adapter.getData())) {
                    holder.adapter.setNewInstance(data);
                }
                break;
            }
            case 6: {
                DiscoverPodcastViewHolder holder = (DiscoverPodcastViewHolder) helper;
                PodcastListAdapter adapter = holder.adapter;
                adapter.source = sourceScreen;
                adapter.podcastBinder.from = sourceScreen;
                List<PodcastModel2> data = ((RaPodcastItem)item).data;
                if (!Objects.equals(data, adapter.getData())) {
                    holder.adapter.setNewInstance(data);
                }
                break;
            }
        }

        // Converts the adapter position to an index into getData() by subtracting header rows. For
        // example, with one header, adapter position 3 is data index 2 and is compared with data
        // index 1.
        int curPosition = helper.getBindingAdapterPosition();
        int headerCount = getHeaderLayoutCount();
        int index = curPosition - headerCount;
        // Index 0 has no earlier row to compare with, so no margin is set for it.
        if (index >= 1) {
            int spacing;
            DiscoverItem prevItem = (DiscoverItem) getData().get(index - 1);
            int curViewType = item.viewType;
            int prevViewType = prevItem.viewType;
            // For example, two podcast rows in a row are spaced by dp(8), while an episode row
            // after a banner gets dp(16).
            if (curViewType == prevViewType) {
                spacing = smallSpacing;
            }
            else {
                spacing = largeSpacing;
            }
            AppHelper.setMarginTop(helper.itemView, spacing);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        EpisodeItemBinder presenter = this.presenter;
        // The binder takes the recycler view's context on attach, then is registered and added as
        // a player listener. Detach later removes it from the service manager's listener list and
        // unregisters it.
        presenter.context = recyclerView.getContext();
        PlayerController.register(presenter);
        PlayerController.addListener(presenter);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EpisodeItemBinder presenter = this.presenter;
        // Removes the binder from the service manager's listener list, and when a player service
        // is connected, sets the service's listener field to that list again.
        PlayerServiceManager connection = (PlayerServiceManager) DownloadController.sessionHolder;
        connection.listeners.remove(presenter);
        PlayerService service = connection.service;
        if (service != null) {
            service.playerListeners = connection.listeners;
        }
        PlayerController.unregister(presenter);
    }

    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Runs the base bind first, then records the holder in the binder's set when it is an
        // episode holder that is not a special view type.
        super.onBindViewHolder(holder, position);
        if (holder instanceof EpisodeRecyclerViewHolder) {
            if (holder.isSpecialViewType() == false) {
                presenter.holders.add((EpisodeRecyclerViewHolder) holder);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both framework entry points route into the BaseRecyclerViewHolder overload, so the
        // holder tracking runs whichever one is called.
        onBindViewHolder((BaseRecyclerViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindViewHolder((BaseRecyclerViewHolder) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Removes the holder from the binder's set when it is recycled, mirroring the add in
        // onBindViewHolder under the same episode and special-type checks.
        BaseRecyclerViewHolder holder = (BaseRecyclerViewHolder) viewHolder;
        super.onViewRecycled(holder);
        if (holder instanceof EpisodeRecyclerViewHolder) {
            if (holder.isSpecialViewType() == false) {
                presenter.holders.remove((EpisodeRecyclerViewHolder) holder);
            }
        }
    }
}
