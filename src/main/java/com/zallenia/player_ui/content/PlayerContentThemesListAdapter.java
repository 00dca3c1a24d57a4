/*
 * Shows the player's table of contents, one row per theme with its start time and title. The row
 * whose id matches playingItemId is highlighted, and its wave indicator shows only while
 * isPlaying. Clicking a row plays sourceId from that row's start time, and a long press on the
 * start time toasts the item's duration. The caller sets sourceId, playingItemId and isPlaying,
 * and convert reads them, so rows must be rebound after a change. Each bind starts the indicator
 * drawable and registers the shared restart callback on it, through the platform API on API 24 and
 * up or through the compat drawable below that.
 */
package com.zallenia.player_ui.content;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.DownloadController;
import unnamed.ResourceUtils;
import unnamed.ThemeItem;
import unnamed.ToastUtils;
import unnamed.aj;
import androidx.recyclerview.widget.SimpleItemAnimator;
import unnamed.bj;
import unnamed.cj;
import unnamed.zi;

public class PlayerContentThemesListAdapter extends BaseRecyclerAdapter<ThemeItem> implements View.OnLongClickListener, View.OnClickListener {
    // Restarts the playing indicator animation each time the callback fires.
    public final aj animationCallback = new aj() {
        @Override
        public void a(Drawable drawable) {
            if (drawable instanceof Animatable)
                ((Animatable) drawable).start();
        }
    };
    public @ColorInt int defaultTextColor;
    public @ColorInt int highlightColor;
    public String sourceId;
    public String playingItemId;
    public boolean isPlaying;

    public PlayerContentThemesListAdapter() {
        super(R.layout.item_player_content_theme);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Without change animations, notifyItemChanged rebinds a row in place with no cross-fade,
        // so moving the highlight does not flicker.
        if (itemAnimator != null)
            itemAnimator.setSupportsChangeAnimations(false);

        // Resolved once per attach from the RecyclerView's themed context and reused on every
        // bind.
        defaultTextColor = ResourceUtils.resolveColorAttr(recyclerView.getContext(), R.attr.colorOnGeneralVariant);
        highlightColor = ResourceUtils.resolveColorAttr(recyclerView.getContext(), R.attr.colorPrimary);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, ThemeItem data) {
        Long duration = data.duration;
        // The duration rides on the start-time view so onLongClick can read it without looking up
        // the adapter position.
        holder.getView(R.id.tv_item_player_content_theme_start_time).setTag(duration);

        holder.getView(R.id.tv_item_player_content_theme_start_time).setOnLongClickListener(this);

        // The whole item is stored on the row for onClick to read.
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(this);

        holder.setTextContent(R.id.tv_item_player_content_theme_start_time, ResourceUtils.formatTimestamp(data.startTime))
                .setTextContent(R.id.tv_item_player_content_theme_title, data.title)
                .setViewVisibility(R.id.divider_item_player_content_theme, holder.getBindingAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);

        // Objects.equals tolerates a null playingItemId.
        if (Objects.equals(data.id, playingItemId)) {
            holder.setTextColorOf(R.id.tv_item_player_content_theme_start_time, highlightColor)
                    .setViewVisibility(R.id.iv_item_player_content_theme_playing_indicator, !isPlaying? View.INVISIBLE : View.VISIBLE);
        } else {
            holder.setTextColorOf(R.id.tv_item_player_content_theme_start_time, defaultTextColor)
                    .setViewVisibility(R.id.iv_item_player_content_theme_playing_indicator, View.INVISIBLE);
        }

        // The indicator is started on every bind, even on rows where it stays invisible.
        Drawable wave = ((ImageView) holder.getView(R.id.iv_item_player_content_theme_playing_indicator)).getDrawable();
        ((Animatable) wave).start();

        // Register the restart callback on the platform or compat animated vector drawable.
        aj callback = animationCallback;
        if (wave != null && callback != null && wave instanceof Animatable) {
            // The wrapper in callback.a is created once and reused, so unregistering before
            // registering keeps a single registration across rebinds.
            if (Build.VERSION.SDK_INT >= 24) {
                AnimatedVectorDrawable platformDrawable = (AnimatedVectorDrawable) wave;
                if (callback.a == null) {
                    callback.a = new zi(callback);
                }
                platformDrawable.unregisterAnimationCallback(callback.a);
                platformDrawable.registerAnimationCallback(callback.a);
            } else {
                // When field c holds a drawable, it is cast to the platform type and handled as
                // above. Otherwise the callback is added to list i only if absent, with listener h
                // created once per drawable.
                bj compatDrawable = (bj) wave;
                Drawable delegate = compatDrawable.c;
                if (delegate != null) {
                    AnimatedVectorDrawable platformDrawable = (AnimatedVectorDrawable) delegate;
                    if (callback.a == null) {
                        callback.a = new zi(callback);
                    }
                    platformDrawable.unregisterAnimationCallback(callback.a);
                    platformDrawable.registerAnimationCallback(callback.a);
                } else {
                    if (compatDrawable.i == null) {
                        compatDrawable.i = new ArrayList<>();
                    }
                    if (!compatDrawable.i.contains(callback)) {
                        compatDrawable.i.add(callback);
                        if (compatDrawable.h == null) {
                            compatDrawable.h = new cj(compatDrawable);
                        }
                        compatDrawable.e.c.addListener(compatDrawable.h);
                    }
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Long duration = (Long) v.getTag();
        // Returning false leaves the long press unconsumed when no duration was tagged.
        if (duration == null)
            return false;
        ToastUtils.show(getContext(), ResourceUtils.formatString(R.string.player_toc_item_duration, ResourceUtils.formatDuration(duration)));
        return true;
    }

    @Override
    public void onClick(View view) {
        ThemeItem data = (ThemeItem) view.getTag();

        // Plays the current sourceId from this item's start time.
        DownloadController.playAt(sourceId, data.startTime, true);
    }
}
