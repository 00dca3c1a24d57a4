/*
 * Draws one dot per item of a pager and marks the current item. RecyclerAttacher listens to the
 * RecyclerView's adapter and scrolling, and on each event recounts the items and reads the first
 * visible position. It then pushes both into the indicator's shared dotCount and currentPosition
 * fields, which onMeasure and onDraw read. attachToPager detaches any previous attacher before
 * attaching the new one, so only one pager drives the dots at a time.
 */
package com.zallenia.player_ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A row of dots, one per page of a pager (here a RecyclerView that snaps to pages), the current one
 * drawn full and larger. An attacher keeps the count and the current page in step with the pager.
 */
public class ScrollingPagerIndicator extends View {

    /** Joins the indicator to one kind of pager. */
    public interface PagerAttacher<T> {
        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }

    /** Follows a RecyclerView: one dot per item (a list adapter's data rows), the first visible one current. */
    public static class RecyclerAttacher implements PagerAttacher<RecyclerView> {
        private RecyclerView recyclerView;
        private ScrollingPagerIndicator indicator;
        private RecyclerView.Adapter<?> adapter;
        /**
         * Only these three events recount, because the observer's other callbacks (moves and
         * in-place changes) are left as the base class's empty methods.
         */
        private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update();
            }
        };
        private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                update();
            }
        };

        @Override
        public void attachToPager(ScrollingPagerIndicator indicator, RecyclerView pager) {
            this.indicator = indicator;
            this.recyclerView = pager;
            // The adapter is read once, here; the observer stays on that adapter even if the
            // RecyclerView later gets another one.
            this.adapter = pager.getAdapter();
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
            pager.addOnScrollListener(scrollListener);
            update();
        }

        @Override
        public void detachFromPager() {
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(dataObserver);
            }
            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
        }

        private void update() {
            int count = 0;
            if (adapter instanceof BaseQuickAdapter) {
                // Counts getData() rather than getItemCount(), so rows the adapter adds beyond its
                // data (such as headers or footers) get no dot.
                count = ((BaseQuickAdapter<?, ?>) adapter).getData().size();
            } else if (adapter != null) {
                count = adapter.getItemCount();
            }
            int current = 0;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                // findFirstVisibleItemPosition gives -1 (NO_POSITION) when nothing is laid out;
                // max turns that into 0.
                current = Math.max(0, ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
            }
            // The count is set before the position so that the range check in setCurrentPosition
            // uses the new count: if the count goes from 3 to 5 with position 4, setting the
            // position first would reject 4.
            indicator.setDotCount(count);
            indicator.setCurrentPosition(current);
        }
    }

    public int dotCount;
    public int currentPosition;
    private PagerAttacher<?> attacher;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float spacing;

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        spacing = 8 * density;
        paint.setColor(Color.WHITE);
    }

    public void attachTo(RecyclerView recyclerView, RecyclerAttacher attacher) {
        attachToPager(recyclerView, attacher);
    }

    /** Drops the pager it followed and follows this one. */
    public <T> void attachToPager(T pager, PagerAttacher<T> attacher) {
        if (this.attacher != null) {
            this.attacher.detachFromPager();
        }
        this.attacher = attacher;
        attacher.attachToPager(this, pager);
    }

    public void setDotCount(int count) {
        if (dotCount != count) {
            dotCount = count;
            // Keeps the current dot in range when items disappear: with the count going from 5 to
            // 2, position 4 becomes 1; a count of 0 gives 0.
            if (currentPosition >= count) {
                currentPosition = Math.max(0, count - 1);
            }
            requestLayout();
            invalidate();
        }
    }

    public void setCurrentPosition(int position) {
        // Out-of-range positions are ignored; max(1, …) still accepts position 0 when there are no
        // dots.
        if (position >= 0 && position < Math.max(1, dotCount) && position != currentPosition) {
            currentPosition = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes dotSize plus spacing, trailing gap included: at density 2, 5 dots give 5
        // × (12 + 16) = 140 px. The height of 1.5 × dotSize leaves room for the enlarged current
        // dot, whose diameter is 1.3 × dotSize.
        final int width = (int) (Math.max(0, dotCount) * (dotSize + spacing));
        final int height = (int) (dotSize * 1.5f);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The row width drops the last gap, so 5 dots span 140 − 16 = 124 px. In a 140 px view the
        // first centre is then (140 − 124) / 2 + 6 = 14.
        final float total = Math.max(0, dotCount) * (dotSize + spacing) - spacing;
        float x = (getWidth() - total) / 2f + dotSize / 2f;
        final float y = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            final boolean current = i == currentPosition;
            paint.setAlpha(current ? 255 : 110);
            // The current dot's radius is 0.65 × dotSize, 1.3 times the normal radius of dotSize /
            // 2.
            canvas.drawCircle(x, y, current ? dotSize * 0.65f : dotSize / 2f, paint);
            x += dotSize + spacing;
        }
    }
}
