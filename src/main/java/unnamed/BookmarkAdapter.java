/*
 * Binds bookmarked themes into a load-more recycler list, where each row shows the episode image,
 * the theme title and a podcast line, and can expand to show the theme content. Expansion state
 * lives in expandedThemeIds, keyed by bookmark id. convert reads that set on every bind, and
 * onClick toggles it and asks for a rebind of the one row. onClick also handles image, remove and
 * play taps, finding the bookmark through view tags that convert sets. Every tap sends an
 * analytics event with the library_bookmarks source.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapterLoadMore;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.HashSet;
import java.util.Set;

public class BookmarkAdapter extends BaseRecyclerAdapterLoadMore<Bookmark> implements View.OnClickListener {
    /**
     * Renders expanded theme content into the row wrapper; the constructor sets its from value to
     * the library_bookmarks source.
     */
    public final ItemBinder2 itemBinder;
    /**
     * Ids of bookmarks whose rows are expanded; the adapter holds this set, so the state outlasts
     * view recycling, and adding an id twice has no extra effect.
     */
    public final Set<String> expandedThemeIds;
    /**
     * Owning fragment, used only to reach its view model when a bookmark is removed.
     */
    public final BookmarksFragment navigator;
    /**
     * Paywall card model, built when the first hidden bookmark is bound and reused for every later
     * one.
     */
    public AnotherCardModel playerController;

    public BookmarkAdapter(BookmarksFragment appComponent) {
        super(R.layout.item_bookmark);
        itemBinder = new ItemBinder2(40, 12);
        expandedThemeIds = new HashSet<>();
        navigator = appComponent;
        itemBinder.from = "library_bookmarks";
    }

    /**
     * Returns false for a null bookmark, so callers can pass the tag read from a view without
     * checking it first.
     */
    public final boolean isExpanded(Bookmark bookmark) {
        return bookmark != null && expandedThemeIds.contains(bookmark.id);
    }

    /**
     * Builds, without sending, an event carrying the theme and episode ids and titles; a null
     * bookmark leaves all four null, but the event still gets its name and source.
     */
    public final AnalyticsEvent buildAnalyticsEvent(
            String eventName,
            Bookmark bookmark) {
        String themeId = null;
        String themeTitle;
        String episodeId;
        String episodeTitle;
        if (bookmark != null) {
            themeId = bookmark.id;
            themeTitle = bookmark.title;
            episodeId = bookmark.episodeId;
            episodeTitle = bookmark.episodeTitle;
        } else {
            episodeTitle = null;
            themeTitle = null;
            episodeId = null;
        }
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventName);
        analyticsEvent.putFrom("library_bookmarks");
        Analytics.putProperty(themeId, true, analyticsEvent.properties, "theme_id");
        Analytics.putProperty(themeTitle, false, analyticsEvent.properties, "theme_title");
        Analytics.putProperty(episodeId, true, analyticsEvent.properties, "episode_id");
        Analytics.putProperty(episodeTitle, false, analyticsEvent.properties, "episode_title");
        return analyticsEvent;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Bookmark bookmark) {
        ImageLoader.load((ImageView) holder.getView(R.id.iv_item_bookmark_episode_image), bookmark.episodeImageUrl, R.drawable.placeholder_episode);
        holder.setViewTagAndClick(R.id.iv_item_bookmark_episode_image, R.id.item, bookmark, this);
        BaseRecyclerViewHolder baseRecyclerViewHolder = holder.setTextContent(R.id.tv_item_bookmark_title, bookmark.title);
        Object[] formatArgs = new Object[]{bookmark.podcastTitle};
        ((TextView) baseRecyclerViewHolder.getView(R.id.tv_item_bookmark_podcast_title)).setText(ResourceUtils.getString(R.string.formatter_podcast_by, formatArgs));
        baseRecyclerViewHolder.setViewTagAndClick(R.id.btn_item_bookmark_remove, R.id.item, bookmark, this);
        baseRecyclerViewHolder.setViewTagAndClick(R.id.btn_item_bookmark_play, R.id.item, bookmark, this);
        // Expanded rows lift the two-line title limit and show the content wrapper; collapsed rows
        // clamp the title to two lines and set the wrapper to GONE so it takes no space.
        if (isExpanded(bookmark)) {
            holder.setViewMaxLines(R.id.tv_item_bookmark_title, Integer.MAX_VALUE);
            holder.setViewActivated(R.id.view_item_bookmark_expand_collapse, true);
            ViewGroup view = (ViewGroup) holder.getView(R.id.wrapper_item_bookmark_content);
            view.setVisibility(View.VISIBLE);
            // Hidden bookmarks get a paywall card in place of the content, and the wrapper's
            // children are cleared first so a rebind does not stack a second card.
            if (bookmark.hidden) {
                view.removeAllViews();
                Context context = getContext();
                if (playerController == null) {
                    playerController = PremiumContentParser.getPremiumPaywallData(null);
                }
                AnotherCardModel anotherCardModel = playerController;
                AnotherCardView anotherCardView = new AnotherCardView(context, anotherCardModel);
                anotherCardView.setFrom("bookmark");
                view.addView(anotherCardView);
            } else {
                itemBinder.bind(getContext(), view, bookmark.content, bookmark.episodeId, bookmark.episodeTitle, bookmark.id, bookmark.title);
            }
        } else {
            holder.setViewMaxLines(R.id.tv_item_bookmark_title, 2);
            holder.setViewVisibility(R.id.wrapper_item_bookmark_content, View.GONE);
            holder.setViewActivated(R.id.view_item_bookmark_expand_collapse, false);
        }
        // Only rows with content can be tapped: the position and bookmark go into keyed tags on
        // the top and divider views, so onClick can tell which row to toggle and rebind.
        if (!AppUtils.isEmptyCollection(bookmark.content)) {
            int binding = holder.getBindingAdapterPosition();
            holder.setViewKeyedTag(R.id.wrapper_item_bookmark_top, R.id.position, binding);
            holder.setViewKeyedTag(R.id.wrapper_item_bookmark_top, R.id.item, bookmark);
            holder.setViewClick(R.id.wrapper_item_bookmark_top, this);
            holder.setViewKeyedTag(R.id.wrapper_item_bookmark_divider, R.id.position, binding);
            holder.setViewKeyedTag(R.id.wrapper_item_bookmark_divider, R.id.item, bookmark);
            holder.setViewClick(R.id.wrapper_item_bookmark_divider, this);
            holder.setViewVisibility(R.id.view_item_bookmark_expand_collapse, View.VISIBLE);
            return;
        }
        // Without content the click listeners are cleared, and the indicator is INVISIBLE rather
        // than GONE so the row keeps its layout.
        holder.setViewClick(R.id.wrapper_item_bookmark_top, null);
        holder.setViewClick(R.id.wrapper_item_bookmark_divider, null);
        holder.setViewVisibility(R.id.view_item_bookmark_expand_collapse, View.INVISIBLE);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With no item animator, notifyItemChanged swaps an expanded or collapsed row at once
        // instead of animating the change.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Bookmark bookmark = (Bookmark) view.getTag(R.id.item);
        // A tap on the top or divider toggles expansion; for example, a collapsed row at position
        // 3 gets its id added and notifyItemChanged(3), so convert draws it expanded. click_theme
        // is sent even when the bookmark tag is null.
        if (id == R.id.wrapper_item_bookmark_top || id == R.id.wrapper_item_bookmark_divider) {
            int intValue = (Integer) view.getTag(R.id.position);
            if (isExpanded(bookmark)) {
                if (bookmark != null) {
                    expandedThemeIds.remove(bookmark.id);
                    notifyItemChanged(intValue);
                }
                AnalyticsEvent collapseEvent = buildAnalyticsEvent("click_theme", bookmark);
                Analytics.putPropertyAndSend("collapse", true, collapseEvent.properties, "action", collapseEvent);
                return;
            }
            if (bookmark != null) {
                expandedThemeIds.add(bookmark.id);
                notifyItemChanged(intValue);
            }
            AnalyticsEvent expandEvent = buildAnalyticsEvent("click_theme", bookmark);
            Analytics.putPropertyAndSend("expand", true, expandEvent.properties, "action", expandEvent);
            return;
        }
        // Opens the episode and builds click_episode directly rather than through
        // buildAnalyticsEvent, so it carries no theme fields.
        if (id == R.id.iv_item_bookmark_episode_image) {
            Context context = getContext();
            String str = bookmark.episodeId;
            NotificationHelper.navigator.openEpisode(context, str, true);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("click_episode");
            analyticsEvent.putFrom("library_bookmarks");
            Analytics.putProperty(bookmark.episodeId, true, analyticsEvent.properties, "episode_id");
            Analytics.putPropertyAndSend(bookmark.episodeTitle, false, analyticsEvent.properties, "episode_title", analyticsEvent);
        } else if (id == R.id.btn_item_bookmark_remove) {
            // Removal goes through the fragment's view model, whose sync store is cast to
            // BookmarkRepository; theme_state records whether the row was expanded when tapped.
            BookmarksFragment appComponent = navigator;
            String bookmarkId = bookmark.id;
            BookmarksViewModel viewModel = appComponent.viewModel;
            SyncStore syncStore = viewModel.syncStore;
            SyncContext syncContext = viewModel.syncContext;
            ((BookmarkRepository) syncStore).removeTheme(bookmarkId, syncContext);

            AnalyticsEvent analyticsEvent = buildAnalyticsEvent("click_theme_bookmark", bookmark);
            Analytics.putProperty("remove", true, analyticsEvent.properties, "action");
            Analytics.putPropertyAndSend(isExpanded(bookmark) ? "expanded" : "collapsed", false, analyticsEvent.properties, "theme_state", analyticsEvent);
        } else if (id == R.id.btn_item_bookmark_play) {
            // Starts playback at the bookmark's start time, then sends click_theme_play with the
            // theme and episode fields.
            PlaybackHelper.playEpisode(bookmark.episodeId, bookmark.startTime, true);
            buildAnalyticsEvent("click_theme_play", bookmark).send();
        }
    }
}
