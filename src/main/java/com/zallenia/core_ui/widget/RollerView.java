/*
 * Horizontal snapping picker that shows the values of a LinkedHashMap as bold, centred labels and
 * reports the key of the label that comes to rest in the middle. setData copies the map's values
 * and keys into RollerAdapter, and each bound TextView carries its key as its tag. After every
 * layout and horizontal scroll, RollerLayoutManager rescales, fades and recolours the children.
 * When scrolling goes idle, it reports the child with the largest scale to the
 * OnItemSelectedListener. onSizeChanged pads both sides so that the end items can reach the
 * centre.
 */
package com.zallenia.core_ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import unnamed.AnimationDefaults;
import unnamed.ResourceUtils;
import unnamed.RollerDataObserver;
import unnamed.RollerOutlineProvider;
import unnamed.RollerSnapHelper;
import unnamed.StyleableIds;

public class RollerView extends OrientationAwareRecyclerView {

    public interface OnItemSelectedListener {
        void onItemSelected(boolean fromUser, Object value);
    }

    // Adapter degli elementi della RecyclerView
    public static class RollerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Parallel arrays in the map's iteration order: values[i] is the label shown at position
         * i, and keys[i] becomes that view's tag. Both are null until data is set.
         */
        public Object[] values;
        public Object[] keys;
        public int minWidth;

        public RollerAdapter(int itemMinWidth) {
            minWidth = itemMinWidth;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Gestione della view creata dinamicamente
            TextView itemView = new TextView(parent.getContext());
            // Width wraps the label but never drops below minWidth, and height fills the roller,
            // so items sit on one row.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int padding = ResourceUtils.dpToPx(8);
            itemView.setPadding(padding, padding, padding, padding);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            itemView.setTypeface(null, Typeface.BOLD);
            itemView.setGravity(Gravity.CENTER);
            itemView.setMinWidth(minWidth);

            return new ItemViewHolder(itemView, null);
        }
        
        // Scrittura nelle holder delle view proprietarie
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).textView.setText((CharSequence) values[position]);
            ((ItemViewHolder) holder).textView.setTag(keys[position]);
        }

        @Override
        public int getItemCount() {
            // Null arrays give an empty list, so binding never reads them before setData supplies
            // data.
            return values != null ? values.length : 0;
        }
        
        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            public final TextView textView;

            public ItemViewHolder(@NonNull TextView textView, @Nullable RollerOutlineProvider outlineProvider) {
                super(textView);
                this.textView = textView;
            }
        }
    }

    // Layout manager orizzontale che scala gli elementi in base alla distanza dal centro
    public static final class RollerLayoutManager extends LinearLayoutManager {

        @ColorInt
        public int selectedColor;
        @ColorInt
        public int unselectedColor;

        public OnItemSelectedListener listener;
        /**
         * Set when the user starts dragging and cleared only after a selection is reported, so
         * fromUser tells whether the scroll that just settled began with a drag.
         */
        public boolean scrolling = false;

        public RollerLayoutManager(Context context, @Nullable RollerOutlineProvider outlineProvider) {
            // Il roller funziona orizzontalmente
            super(context, HORIZONTAL, false);

            // Colori chiave
            selectedColor = ResourceUtils.resolveColor(context, R.attr.colorPrimary);
            // Items blend from textColorSecondary far from the centre to colorPrimary at the
            // centre.
            unselectedColor = ResourceUtils.resolveColor(context, android.R.attr.textColorSecondary);
        }

        @Override
        public void addDisappearingView(@NonNull View child, int position) {
            // Disappearing children are added as ordinary children, with the disappearing flag
            // false (addView hands on to the private addViewInt with that flag).
            addView(child, position);
        }

        // Al termine dello scorrimento notifica al listener l'elemento centrale
        @Override
        public void onScrollStateChanged(int state) {
            if (state == RecyclerView.SCROLL_STATE_DRAGGING)
                scrolling = true;
            // Children nearest the centre have the largest scale, so the loop keeps the first
            // child with the highest scaleY. With no children, maxPos stays 0, getChildAt returns
            // null and nothing is reported.
            if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
                float maxScale = 0;
                int maxPos = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child != null && maxScale < child.getScaleY()) {
                        maxScale = child.getScaleY();
                        maxPos = i;
                    }
                }
                View centralChild = getChildAt(maxPos);
                // A spacer in the middle yields no report and leaves scrolling set.
                if (centralChild != null && !isSpacer(centralChild)) {
                    listener.onItemSelected(scrolling, centralChild.getTag());
                    scrolling = false;
                }
            }
        }
        // Flag che indica se il child passato in argomento è uno spacer
        public final boolean isSpacer(@NonNull View child) {
            // Any view tagged "startSpace" or "endSpace" counts as a spacer, so a map key equal to
            // either string is never rescaled or reported.
            return Objects.equals(child.getTag(), "startSpace") || Objects.equals(child.getTag(), "endSpace");
        }
        // Scala, trasparenza e colore degli elementi in base alla distanza dal centro
        public final void updateItemScales() {
            // Worked example: a width of 400 gives mid 200 and baseline 180. A child centred at
            // 240 is 40 away, so scale = 1 - 0.3 * 40 / 180 ≈ 0.933, and at 80 px wide its colour
            // progress = 1 - 40 / 80 = 0.5.
            float mid = getWidth() / 2.0f;
            float baseline = 0.9f * mid;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != null && !isSpacer(child)) {
                    int childLeft = getDecoratedLeft(child);
                    float childMid = (getDecoratedRight(child) + childLeft) / 2.0f;
                    // Distance is capped at the baseline, so scale and alpha never fall below 0.7,
                    // which is reached at or beyond the baseline.
                    float distanceFromCenter = Math.min(baseline, Math.abs(mid - childMid));
                    float scale = 1 - 0.3f * distanceFromCenter / baseline;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                    child.setAlpha(scale);
                    // Progress is 1 at the centre, falls linearly to 0 one child width away and
                    // stays 0 beyond that. Every non-spacer child must be a TextView for the
                    // recolouring cast.
                    float progress = distanceFromCenter <= child.getWidth() ?
                            1.0f - distanceFromCenter / child.getWidth() : 0;
                    ((TextView) child).setTextColor((Integer) AnimationDefaults.evaluator.evaluate(
                            progress, unselectedColor, selectedColor));
                }
            }
        }
        // Risposta all'evento di scrolling orizzontale
        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Only horizontal orientation scrolls. Otherwise no distance is consumed and the
            // scales are not updated.
            if (getOrientation() == HORIZONTAL) {
                int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
                updateItemScales();
                return scrolled;
            } else {
                return 0;
            }
        }

        @Override
        public void scrollToPosition(int position) {
            super.scrollToPosition(position);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            // Rescaling after every layout keeps items correct after data and size changes, not
            // only after scrolls.
            updateItemScales();
        }
    }

    public RollerLayoutManager layoutManager;
    public RollerAdapter adapter;

    public int itemMinWidth = 0;
    public LinkedHashMap<Object, String> dataMap;
    public int selectedIndex = 0;

    @SuppressLint("CustomViewStyleable")
    public RollerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        @ColorInt int backgroundColor;
        
        // Index 1 of StyleableIds.indicatorAttrs gives the minimum item width, defaulting to 0.
        // Index 0 gives the background colour, defaulting to white.
        TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.indicatorAttrs);
        try {
            itemMinWidth = array.getDimensionPixelOffset(1, itemMinWidth);
            backgroundColor = array.getColor(0, Color.WHITE);
        } finally {
            array.recycle();
        }

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 48 is scaled by the system's scaledDensity, so a value of 3.0 gives a minimum height of
        // 144 px.
        setMinimumHeight((int) (48 * Resources.getSystem().getDisplayMetrics().scaledDensity));
        setClipToPadding(false); // mostra item quando sono rifilati nel padding
        setClipToOutline(true); // ritaglia il contenuto secondo l'outline
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        // White is treated as unset and replaced by roller_view_bg, so an explicit white
        // background from XML is not kept.
        if (backgroundColor == Color.WHITE)
            setBackgroundColor(getContext().getColor(R.color.roller_view_bg));
        else
            setBackgroundColor(backgroundColor);
        setOutlineProvider(new RollerOutlineProvider(this));

        layoutManager = new RollerLayoutManager(getContext(), null);
        setLayoutManager(layoutManager);
        new RollerSnapHelper().attachToRecyclerView(this);
        adapter = new RollerAdapter(itemMinWidth);
        setAdapter(adapter);
        // Data observers are called on notifyDataSetChanged, so this RollerDataObserver runs after
        // every setData.
        adapter.registerAdapterDataObserver(new RollerDataObserver(this));
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With w = 400 and itemMinWidth = 80, the margin is 200 - 40 = 160 on each side, so a
        // minimum-width item at either end can sit in the centre.
        int margin = w / 2 - itemMinWidth / 2;
        setPadding(margin, 0, margin, 0);
    }

    public void setData(LinkedHashMap<Object, String> dataMap) {
        this.dataMap = dataMap;
        if (dataMap != null) {
            // Both arrays come from the same LinkedHashMap, so they share its insertion order and
            // index i pairs a label with its key.
            adapter.values = dataMap.values().toArray();
            adapter.keys = dataMap.keySet().toArray();
        } else {
            adapter.values = null;
            adapter.keys = null;
        }
        // Every change replaces the whole list, so all items are rebound.
        adapter.notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // The listener is stored on the layout manager, which calls it when scrolling goes idle.
        if (layoutManager != null)
            layoutManager.listener = listener;
    }

    public void selectItem(Object key) {
        // The search follows the map's iteration order and smooth-scrolls to the first match. A
        // null key, no data or an unknown key does nothing.
        if (key != null & dataMap != null) {
            Object[] dataArray = dataMap.keySet().toArray();
            for (int i = 0; i < dataArray.length; i++) {
                if (Objects.equals(dataArray[i], key)) {
                    smoothScrollToPosition(i);
                    return;
                }
            }
        }
    }

    public void setDataAndSelect(LinkedHashMap<Object, String> dataMap, Object key) {
        // Only records selectedIndex for the key's position and does not scroll. The index stays
        // unchanged when the key is null or absent, and the map must not be null when a key is
        // given.
        if (key != null) {
            Object[] dataArray = dataMap.keySet().toArray();
            for (int i = 0; i < dataArray.length; i++) {
                if (Objects.equals(dataArray[i], key)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        setData(dataMap);
    }
}
