/*
 * Draws a horizontally scrolling row of vertical bars used as a seek bar: bars left of the view's
 * centre are drawn as played, bars right of it as inactive, and one horizontal offset in
 * [-scrollRange, 0] decides where each bar sits. Progress handed to the listener is the absolute
 * value of offset over scrollRange, from 0 to 1. A drag moves the offset and reports progress, and
 * lifting the finger commits a seek. seekTo and setProgress move the offset from outside except
 * while dragging. onSizeChanged has to run before drawing, since it sets the stroke width, scroll
 * range and, outside the layout preview, the bar heights.
 */
package com.zallenia.player_ui.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.zallenia.R;

import unnamed.RewindInterpolator;
import unnamed.RewindGestureListener;
import unnamed.ResourceUtils;
import unnamed.RewindCallbacks;
import unnamed.RewindViewStyleable;

public class RewindView extends View {

    /**
     * Area the bars are drawn in: full width, with the padding and half a stroke inset from top
     * and bottom; its centre x is the playhead.
     */
    public final RectF trackBounds = new RectF();
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {
        {
            setStrokeCap(Paint.Cap.ROUND);
            setStyle(Paint.Style.FILL);
        }
    };
    /**
     * While true, seekTo ignores outside progress updates so they do not fight the finger.
     */
    public boolean isDragging;
    public boolean touchEnabled;
    public int inactiveColor;
    public int[] gradientColors;
    public int primaryColor;
    public int secondaryColor;
    public boolean hasGradient;
    /**
     * Total horizontal travel in pixels, lineCount times spacing, set in onSizeChanged and zero
     * before it.
     */
    public float scrollRange;
    public float lineWidth;
    public int lineCount = 200;
    /**
     * Distance between bar centres: the line width plus a 30% gap.
     */
    public float spacing;
    /**
     * Per-bar inset from both the top and bottom of the track, so a larger value gives a shorter
     * bar.
     */
    public int[] heights;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.f);

    ///////////////////////////////////////////////////////////////////
    // Input values
    ///////////////////////////////////////////////////////////////////

    public float previewOffset;
    public boolean hasScrolled;

    ///////////////////////////////////////////////////////////////////
    // Scrolling
    ///////////////////////////////////////////////////////////////////

    public float pendingDelta;
    /**
     * Horizontal shift of all bars: 0 shows no progress and -scrollRange shows all of it.
     */
    public float offset;
    public float lastTouchX;

    ///////////////////////////////////////////////////////////////////
    // Listener
    ///////////////////////////////////////////////////////////////////

    public RewindListener rewindListener;

    /**
     * Every notification casts the stored listener to RewindCallbacks, so whatever is passed here
     * has to be an instance of that type as well.
     */
    public void setOnRewindViewListener(RewindListener listener) {
        this.rewindListener = listener;
    }

    public interface RewindListener {
    }

    /** The player's listener: a committed seek, a drag's progress and the touch, by its names. */
    public abstract static class OnRewindViewListener extends RewindCallbacks {

        public abstract void onRewindEnd(float progress);

        public abstract void onRewindProgress(float progress, boolean fromUser);

        public abstract void onRewindTouch(boolean touched);

        /**
         * Each RewindCallbacks event is forwarded to the matching abstract method with its
         * arguments unchanged.
         */
        @Override
        public void onSeek(float value) {
            onRewindEnd(value);
        }

        @Override
        public void onScroll(float value, boolean fromUser) {
            onRewindProgress(value, fromUser);
        }

        @Override
        public void onTouchStateChanged(boolean touched) {
            onRewindTouch(touched);
        }
    }

    /**
     * Used for silent animations: it only moves the bars and redraws.
     */
    public final ValueAnimator.AnimatorUpdateListener offsetUpdateListener = (ValueAnimator animation) -> {
        offset = (Float) animation.getAnimatedValue();
        postInvalidate();
    };
    /**
     * Used when an animation should notify: each frame reports progress with fromUser false.
     */
    public final ValueAnimator.AnimatorUpdateListener notifyingUpdateListener = (ValueAnimator animation) -> {
        offset = (Float) animation.getAnimatedValue();
        if (rewindListener != null) {
            float value = Math.abs(offset / scrollRange);
            ((RewindCallbacks) rewindListener).onScroll(value, false);
        }
        postInvalidate();
    };
    public final GestureDetector gestureDetector;

    public RewindView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray array = getContext().obtainStyledAttributes(
                attrs,
                RewindViewStyleable.attrs);

        try {
            // Attribute indices follow RewindViewStyleable.attrs; a missing lineWidth stays 0 so
            // that onSizeChanged derives it from the height.
            lineCount = array.getInt(4, lineCount);
            lineWidth = array.getDimension(3, 0);
            inactiveColor = array.getColor(0, getContext().getColor(R.color.rewind_view_inactive));
            primaryColor = array.getColor(2, ResourceUtils.resolveColor(getContext(), R.attr.colorPrimary));
            secondaryColor = array.getColor(6, ResourceUtils.resolveColor(getContext(), R.attr.colorSecondary));
            touchEnabled = array.getBoolean(1, true);
            if (isInEditMode()) {
                previewOffset = array.getFloat(5, 0.f);
            }
        } finally {
            array.recycle();
        }

        // With equal colours the played bars are plain primaryColor, and no gradient table is
        // built.
        hasGradient = primaryColor != secondaryColor;

        // For example, a line width of 10 gives a spacing of 13, leaving a 3-pixel gap.
        spacing = 0.3f * lineWidth + lineWidth;

        // The layout preview uses a fixed table of heights, and because heights is then non-null,
        // onSizeChanged keeps it instead of drawing random ones.
        if (isInEditMode()) {
            heights = new int[]{41, 79, 79, 74, 30, 61, 18, 18, 35, 34, 48, 14, 21, 52, 26, 72, 23, 72, 35, 52, 80, 46, 54, 31, 38, 62, 77, 62, 36, 74, 41, 26, 45, 57, 59, 40, 25, 71, 33, 16, 71, 73, 66, 64, 53, 19, 76, 50, 22, 58, 19, 19, 59, 22, 45, 34, 14, 48, 24, 24, 77, 43, 50, 68, 15, 40, 33, 57, 19, 61, 39, 45, 56, 49, 34, 52, 68, 68, 76, 25, 48, 26, 39, 32, 56, 28, 42, 52, 57, 34, 35, 49, 39, 19, 50, 18, 21, 75, 46, 32, 35, 38, 46, 25, 34, 23, 46, 13, 36, 62, 45, 43, 56, 31, 43, 53, 28, 31, 28, 35, 40, 57, 39, 46, 71, 55, 35, 78, 23, 73, 78, 47, 39, 50, 67, 44, 15, 77, 67, 15, 47, 46, 27, 41, 45, 74, 26, 59, 35, 58, 62, 19, 23, 22, 47, 37, 25, 59, 41, 48, 57, 34, 53, 73, 52, 73, 54, 24, 77, 28, 61, 27, 41, 28, 28, 63, 59, 14, 73, 63, 65, 13, 29, 70, 81, 15, 25, 44, 68, 27, 63, 54, 27, 70, 21, 46, 39, 56, 64, 52};
        }

        animator.setInterpolator(new RewindInterpolator());
        animator.setDuration(500);

        gestureDetector = new GestureDetector(context, new RewindGestureListener(this));
    }

    /**
     * The target is taken relative to the current offset: with offset -120, old -100 and wanted
     * -300, it animates to -320. When notifying, onSeek fires at once with the end value, before
     * the animation runs.
     */
    public final void animateTo(float old, float wanted, boolean shouldNotify) {
        float updatedWanted = offset + wanted - old;

        animator.setFloatValues(offset, updatedWanted);

        // Clearing first keeps exactly one of the two update listeners attached for each run.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(shouldNotify ? notifyingUpdateListener : offsetUpdateListener);
        animator.start();

        if (shouldNotify && rewindListener != null) {
            float value = Math.abs(updatedWanted / scrollRange);
            ((RewindCallbacks) rewindListener).onSeek(value);
        }
    }

    public void setProgress(float seekValue) {
        seekTo(seekValue, false);
    }

    /**
     * For example, value 0.25 with scrollRange 2600 sets offset to -650; before the first size
     * change scrollRange is 0, so the offset stays 0.
     */
    public void seekTo(float value, boolean animate) {
        if (isDragging) {
            return;
        }
        if (animate) {
            animateTo(offset, -value * scrollRange, false);
        } else {
            offset = -value * scrollRange;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The first bar starts one spacing right of centre, so at offset 0 all bars are unplayed,
        // and at -scrollRange the last bar lands on the centre.
        float xPos = trackBounds.centerX() + spacing;

        // A seek or animation can leave offset out of range until the next draw clamps it.
        if (offset > 0) {
            offset = 0;
        } else if (offset < -scrollRange) {
            offset = -scrollRange;
        }

        // Iterates heights.length, which can differ from lineCount when the preview table is used.
        for (int height : heights) {
            float checkedValue = xPos + offset;

            // Bars wholly outside the track are skipped, but xPos still advances so later bars
            // keep their places.
            if (checkedValue + lineWidth < trackBounds.left || checkedValue - lineWidth > trackBounds.right) {
                xPos += spacing;
                continue;
            }

            if (checkedValue < trackBounds.centerX()) {
                int color = primaryColor;
                if (hasGradient) {
                    try {
                        // The index scales the bar's x from 0 to centreX onto the table: with
                        // centreX 500 and 38 colours, x=250 picks index 19. A bar partly past the
                        // left edge gives a negative index, and the catch then keeps primaryColor.
                        color = gradientColors[(int) (checkedValue / trackBounds.centerX() * gradientColors.length % gradientColors.length)];
                    } catch (Exception ignored) {
                        // fallback
                    }
                }
                linePaint.setColor(color);
            } else if (checkedValue < trackBounds.centerX() + lineWidth) {
                linePaint.setColor(inactiveColor);
                linePaint.setAlpha(Color.alpha(inactiveColor));
                canvas.drawLine(checkedValue, trackBounds.top + height, checkedValue, trackBounds.bottom - height, linePaint);

                linePaint.setColor(hasGradient ? secondaryColor : primaryColor);
                // The alpha is set after setColor because setColor replaces the paint's alpha too.
                linePaint.setAlpha((int) (255 * (1 - ((checkedValue - trackBounds.centerX()) / lineWidth))));
            } else {
                linePaint.setColor(inactiveColor);
                linePaint.setAlpha(Color.alpha(inactiveColor));
            }

            canvas.drawLine(checkedValue, trackBounds.top + height, checkedValue, trackBounds.bottom - height, linePaint);
            xPos += spacing;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Derive the line width from the view height when it was not set
        if (lineWidth == 0) {
            // For example, a content height of 100 gives a line width of 6 and a spacing of 7.8.
            lineWidth = (h - getPaddingTop() - getPaddingBottom()) * 0.06f;
            spacing = 0.3f * lineWidth + lineWidth;
        }

        // Insetting by half the stroke plus one keeps the round caps inside the view.
        float inset = lineWidth * 0.5f + 1;
        trackBounds.set(0, getPaddingTop() + inset, w, h - getPaddingBottom() - inset);

        scrollRange = lineCount * spacing;

        linePaint.setStrokeWidth(lineWidth);

        // Heights are drawn once, each below a third of the track height, so every bar keeps at
        // least a third of it; a later resize does not regenerate them.
        if (heights == null) {
            heights = new int[lineCount];
            for (int i = 0; i < heights.length; i++) {
                heights[i] = (int) (Math.random() * trackBounds.height() / 3);
            }
        }

        if (hasGradient && gradientColors == null) {
            // One colour per bar slot left of centre; the table is built only once.
            gradientColors = new int[(int) (trackBounds.centerX() / spacing)];
            ArgbEvaluator evaluator = new ArgbEvaluator();
            for (int i = 0; i < gradientColors.length; i++) {
                gradientColors[i] = (int) evaluator.evaluate(1.f / gradientColors.length * i, primaryColor, secondaryColor);
            }
        }

        if (isInEditMode()) {
            offset = -previewOffset * scrollRange;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the whole gesture to the parent.
        if (!touchEnabled) {
            return false;
        }

        //Only care about one pointer
        if (event.getPointerId(0) != 0 && event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                lastTouchX = event.getX();
                animator.cancel();
                ViewParent parent = getParent();
                // This stops an enclosing scroll container from taking over the horizontal drag.
                parent.requestDisallowInterceptTouchEvent(true);
                if (rewindListener != null) {
                    ((RewindCallbacks) rewindListener).onTouchStateChanged(true);
                }
                hasScrolled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // pendingDelta adds up the raw finger movement as a fraction of scrollRange, while
                // offset is clamped to [-scrollRange, 0].
                pendingDelta += (event.getX() - lastTouchX) / scrollRange;
                offset = Math.max(-scrollRange, Math.min(0, offset + event.getX() - lastTouchX));
                if (rewindListener != null) {
                    float value = Math.abs(offset / scrollRange);
                    ((RewindCallbacks) rewindListener).onScroll(value, true);
                }
                hasScrolled = true;
                lastTouchX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (rewindListener != null) {
                    ((RewindCallbacks) rewindListener).onTouchStateChanged(false);
                }
                break;
            // Other actions, such as ACTION_CANCEL, also end the drag and report the touch as
            // released.
            default:
                isDragging = false;
                if (rewindListener != null) {
                    ((RewindCallbacks) rewindListener).onTouchStateChanged(false);
                }
                break;
        }

        // When the gesture detector consumes the event this path is skipped. Otherwise, once the
        // drag has ended, a seek is committed only if the net movement exceeds 0.5% of the range:
        // about 7.8 pixels when scrollRange is 1560. Small jitters therefore commit nothing.
        if (!gestureDetector.onTouchEvent(event) && !isDragging && hasScrolled) {
            if (rewindListener != null) {
                if (Math.abs(pendingDelta) > 0.005f) {
                    float value = Math.abs(offset / scrollRange);
                    ((RewindCallbacks) rewindListener).onSeek(value);
                }
                pendingDelta = 0;
            }
        }

        return true;
    }
}
