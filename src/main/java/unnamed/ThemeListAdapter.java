/*
 * Shows the themes of one episode as expandable rows with bookmark and play buttons, and reports
 * clicks as analytics events. updateThemes supplies the list, and convert binds each row from its
 * item and the set of expanded theme ids. onClick reads the item back from view tags set during
 * binding. episodeId and episodeTitle are never assigned in this class, yet they feed playback,
 * content binding and every event, so the caller must set them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ThemeListAdapter extends BaseRecyclerAdapter<ThemeItem> implements View.OnClickListener {
    public final ItemBinder2 themeRenderer = new ItemBinder2(32, 12);
    @NonNull
    public final BookmarkHandler bookmarkListener;
    /**
     * True only when the latest list has exactly one theme. It hides the divider and turns off
     * expand and collapse for that row.
     */
    public boolean singleItem;
    public String episodeId, episodeTitle;
    /**
     * Keyed by theme id rather than position, so expansion survives rebinding and list
     * replacement. updateThemes never clears it, so ids from earlier lists remain.
     */
    public final Set<String> expandedThemeIds = new HashSet<>();
    /**
     * Built on first use by a premium row and then shared by every premium card this adapter
     * creates.
     */
    public AnotherCardModel themeConfig;

    public ThemeListAdapter(@NonNull BookmarkHandler bookmarkListener) {
        super(R.layout.item_episode_theme);
        this.bookmarkListener = bookmarkListener;
        this.themeRenderer.from = "episode";
    }
    @Override
    public void convert(BaseRecyclerViewHolder holder, ThemeItem item) {
        // Both buttons carry the item under R.id.item and use this adapter as listener, which is
        // how onClick finds the theme.
        holder.setViewActivated(R.id.btn_item_episode_theme_bookmark, item.bookmarked)
                .setViewTagAndClick(R.id.btn_item_episode_theme_bookmark, R.id.item, item, this)
                .setTextContent(R.id.tv_item_episode_theme_title, item.title)
                .setViewTagAndClick(R.id.btn_item_episode_theme_play, R.id.item, item, this)
                .setViewVisibility(R.id.wrapper_item_episode_theme_divider, singleItem ? View.INVISIBLE : View.VISIBLE);

        if (isExpanded(item)) {
            holder.setViewMaxLines(R.id.tv_item_episode_theme_title, Integer.MAX_VALUE);
            ViewGroup contentWrapper = holder.getView(R.id.wrapper_item_episode_theme_content);
            contentWrapper.setVisibility(View.VISIBLE);
            if (item.premium) {
                // Cleared first because recycled rows keep their children; without this, a rebind
                // would stack a second paywall card.
                contentWrapper.removeAllViews();
                Context context = getContext();
                // lazy
                if (this.themeConfig == null) {
                    this.themeConfig = PremiumContentParser.getPremiumPaywallData(null);
                }

                final AnotherCardView card = new AnotherCardView(context, this.themeConfig);
                card.setFrom("episode_another_theme");
                contentWrapper.addView(card);
            } else {
                // Non-premium content is rendered from item.contents and tagged with the episode
                // and theme ids and titles.
                themeRenderer.bind(getContext(), contentWrapper, item.contents, episodeId, episodeTitle, item.id, item.title);
            }
            holder.setViewActivated(R.id.view_item_episode_theme_expand_collapse, true);
        } else {
            holder.setViewMaxLines(R.id.tv_item_episode_theme_title, 2)
                    .setViewVisibility(R.id.wrapper_item_episode_theme_content, View.GONE)
                    .setViewActivated(R.id.view_item_episode_theme_expand_collapse, false);
        }

        // 内容不为空且不止一个主题时，才处理展开/收起事件
        if (!ValidationUtils.isEmptyCollection(item.contents) && !singleItem) {
            // The position is captured at bind time and stored as a tag, so onClick can pass it to
            // notifyItemChanged.
            final int position = holder.getBindingAdapterPosition();
            holder.setViewKeyedTag(R.id.wrapper_item_episode_theme_top, R.id.position, position)
                    .setViewKeyedTag(R.id.wrapper_item_episode_theme_top, R.id.item, item)
                    .setViewClick(R.id.wrapper_item_episode_theme_top, this)
                    .setViewKeyedTag(R.id.wrapper_item_episode_theme_divider, R.id.position, position)
                    .setViewKeyedTag(R.id.wrapper_item_episode_theme_divider, R.id.item, item)
                    .setViewClick(R.id.wrapper_item_episode_theme_divider, this)
                    .setViewVisibility(R.id.view_item_episode_theme_expand_collapse, View.VISIBLE);
        } else {
            // Listeners are removed explicitly because a recycled holder may still carry the
            // toggle listener from a multi-theme row.
            holder.setViewClick(R.id.wrapper_item_episode_theme_top, null)
                    .setViewClick(R.id.wrapper_item_episode_theme_divider, null)
                    .setViewVisibility(R.id.view_item_episode_theme_expand_collapse, View.INVISIBLE);
        }
    }

    /**
     * 判断某主题是否已展开
     *
     * @param theme 主题
     */
    public final boolean isExpanded(ThemeItem theme) {
        return theme != null && expandedThemeIds.contains(theme.id);
    }

    /**
     * 批量更新主题
     *
     * @param themes 新的主题列表
     */
    public void updateThemes(List<ThemeItem> themes) {
        // A null list counts as not single.
        singleItem = themes != null && themes.size() == 1;
        if (singleItem) {
            // 当只有一条的时候默认展开
            expandedThemeIds.add(themes.get(0).id);
        }
        // The expanded id is recorded before the list is handed over, so the very first bind
        // already shows the row open.
        this.setNewInstance(themes);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Without an animator, the notifyItemChanged calls in onClick redraw a toggled row at once
        // instead of animating the change.
        super.onAttachedToRecyclerView(recyclerView);
        // Disable default item animation
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Every clickable view bound above carries the theme under R.id.item, so one lookup serves
        // all branches.
        ThemeItem theme = (ThemeItem) v.getTag(R.id.item);
        if (id == R.id.btn_item_episode_theme_bookmark) {
            bookmarkListener.onBookmarkClick(theme.id, theme.bookmarked);
            final AnalyticsEventBuilder builder = this.createEvent("click_theme_bookmark", theme);
            // The action reflects the state before the click: a theme that is bookmarked now
            // reports "remove", and the listener receives the same old state.
            CommonUtils.putParam(theme.bookmarked ? "remove" : "add", true, builder.params, "action");
            CommonUtils.putParamAndSend(isExpanded(theme) ? "expanded" : "collapsed", false, builder.params,
                    "theme_state", builder);
        } else if (id == R.id.btn_item_episode_theme_play) {
            PlayerLauncher.playEpisode(episodeId, theme.startPosition, true);
            this.createEvent("click_theme_play", theme).send();
        } else if (id == R.id.wrapper_item_episode_theme_top || id == R.id.wrapper_item_episode_theme_divider) {
            // Only the two toggle views carry this tag, and convert makes them clickable only for
            // multi-theme rows with content.
            int position = (int) v.getTag(R.id.position);
            // An expanded row collapses and a collapsed row expands; only that row is rebound, and
            // the event records which way it went.
            if (isExpanded(theme)) {
                if (theme != null) {
                    expandedThemeIds.remove(theme.id);
                    notifyItemChanged(position);
                }
                final AnalyticsEventBuilder builder = this.createEvent("click_theme", theme);
                CommonUtils.putParamAndSend("collapse", true, builder.params, "action", builder);
            } else {
                if (theme != null) {
                    expandedThemeIds.add(theme.id);
                    notifyItemChanged(position);
                }
                final AnalyticsEventBuilder builder = this.createEvent("click_theme", theme);
                CommonUtils.putParamAndSend("expand", true, builder.params, "action", builder);
            }
        }
    }

    public final AnalyticsEventBuilder createEvent(String event, ThemeItem theme) {
        // A null theme leaves the theme id and title null, and the event is still built with the
        // episode fields.
        final String themeId;
        final String themeTitle;
        if (theme != null) {
            themeId = theme.id;
            themeTitle = theme.title;
        } else {
            themeId = null;
            themeTitle = null;
        }
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder(event);
        builder.putFrom("episode");
        CommonUtils.putParam(themeId, true, builder.params, "theme_id");
        CommonUtils.putParam(themeTitle, false, builder.params, "theme_title");
        CommonUtils.putParam(episodeId, true, builder.params, "episode_id");
        CommonUtils.putParam(episodeTitle, false, builder.params, "episode_title");
        return builder;
    }
}
