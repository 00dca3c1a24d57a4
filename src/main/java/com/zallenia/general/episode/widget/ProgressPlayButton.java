/*
 * Draws a circular play/pause control with a progress ring: a faint full-circle track, an arc for
 * progress starting at the top, and a play triangle or two pause bars inside. onMeasure has to run
 * before drawing, since it sizes the ring and icon from the padded bounds, sets paint widths and
 * colors, and builds both icon paths on a 24-unit grid. setPlaybackState and setState go through
 * animateToState, which records the new state and, when the spin animation is running, cancels it
 * and starts the settle and reverse morphs. onDraw then picks the icon and colors from the state.
 */
package com.zallenia.general.episode.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallenia.R;

import unnamed.ColorMixer;
import unnamed.ForwardMorphListener;
import unnamed.ReverseMorphListener;
import unnamed.ResourceUtils;
import unnamed.SettleMorphListener;
import unnamed.SpinListener;
import unnamed.StyleableAttrs;

public class ProgressPlayButton extends View {

    /**
     * Read from XML attributes in the constructor, with theme colors as fallback; onMeasure copies
     * the first two into primaryColor and onGeneralColor.
     */
    public int colorPrimary,
            colorOnGeneral,
            colorOnGeneralVariant;

    // Used for drawing
    public final RectF viewBounds = new RectF(); // entire view bounds
    /**
     * Fills the icon paths; with a stroke of one grid unit set in onMeasure, the round join and
     * cap give the icon rounded corners.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {{
        setStyle(Paint.Style.FILL_AND_STROKE);
        setStrokeJoin(Paint.Join.ROUND);
        setStrokeCap(Paint.Cap.ROUND);
    }},
            // progress ring
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {{
                setStyle(Paint.Style.STROKE);
                setStrokeCap(Paint.Cap.ROUND);
            }},
            // background track
            trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {{
                setStyle(Paint.Style.STROKE);
                setStrokeCap(Paint.Cap.ROUND);
            }};
    /**
     * strokeWidth is set twice in onMeasure; unit is one icon grid step in pixels, the height of
     * iconBounds divided by 24.
     */
    public float strokeWidth,
            unit = 1f; // pixel equivalent for drawing

    // Used for Playback
    public int primaryColor,
            onGeneralColor;

    // Path objects
    public final Path playPath = new Path();
    public final Path pausePath = new Path();

    // Used for measurements
    public final RectF ringBounds = new RectF();
    public final RectF iconBounds = new RectF();

    /**
     * Comes from attribute index 3, default true; false makes the ring and arc fully transparent
     * and makes setProgress ignore new values.
     */
    public boolean showRing;

    // Used for Animations

    public int state = 0;
    /**
     * Fraction of a full turn that the arc sweeps, so 0.25 draws 90 degrees.
     */
    public float progress;
    /**
     * arcStart shifts where the arc begins and sweepAdjust lengthens or shortens it in onDraw.
     */
    public float arcStart;
    public float sweepAdjust;
    /**
     * Both are captured by animateToState just before the spin is cancelled.
     */
    public float spinAngle;
    public float progressAngle;

    // Transition Animations

    public final ValueAnimator forwardMorphAnimator = new ValueAnimator() {{
        // The three morphs each run 300 ms linearly (0 to 1, 1 to 0 and 0 to 1), and each has a
        // listener constructed with this view.
        setFloatValues(0f, 1f);
        setDuration(300);
        setInterpolator(new LinearInterpolator());
        addUpdateListener(new ForwardMorphListener(ProgressPlayButton.this));
    }},
            reverseMorphAnimator = new ValueAnimator() {{
                setFloatValues(1f, 0f);
                setDuration(300);
                setInterpolator(new LinearInterpolator());
                addUpdateListener(new ReverseMorphListener(ProgressPlayButton.this));
            }},
            settleMorphAnimator = new ValueAnimator() {{
                setFloatValues(0f, 1f);
                setDuration(300);
                setInterpolator(new LinearInterpolator());
                addUpdateListener(new SettleMorphListener(ProgressPlayButton.this));
            }},
            spinAnimator = new ValueAnimator() {{
                // Repeats an int from 0 to 360 every 600 ms with no end, until animateToState
                // cancels it.
                setIntValues(0, 360);
                setDuration(600);
                setRepeatCount(ValueAnimator.INFINITE);
                setInterpolator(new LinearInterpolator());
                addUpdateListener(new SpinListener(ProgressPlayButton.this));
            }};

    // Color Animation

    public final ValueAnimator toPrimaryColorAnimator = new ValueAnimator() {{
        // Blends onGeneralColor toward primaryColor over 300 ms, applying each blended color and
        // its alpha to the fill and stroke paints and redrawing.
        setFloatValues(0, 1);
        setDuration(300);
        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@androidx.annotation.NonNull ValueAnimator animation) {
                int currentColor = ColorMixer.interpolate(onGeneralColor, primaryColor, animation.getAnimatedFraction());
                fillPaint.setColor(currentColor);
                fillPaint.setAlpha(Color.alpha(currentColor));
                strokePaint.setColor(currentColor);
                strokePaint.setAlpha(Color.alpha(currentColor));
                invalidate();
            }
        });
    }};
    /**
     * The same blend in the other direction, from primaryColor back to onGeneralColor.
     */
    public final ValueAnimator toOnGeneralColorAnimator = new ValueAnimator() {{
        setFloatValues(0, 1);
        setDuration(300);
        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@androidx.annotation.NonNull ValueAnimator animation) {
                int currentColor = ColorMixer.interpolate(primaryColor, onGeneralColor, animation.getAnimatedFraction());
                fillPaint.setColor(currentColor);
                fillPaint.setAlpha(Color.alpha(currentColor));
                strokePaint.setColor(currentColor);
                strokePaint.setAlpha(Color.alpha(currentColor));
                invalidate();
            }
        });
    }};


    public ProgressPlayButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attribute indices as read here: 0 primary, 1 on-general variant, 2 on-general, 3
        // showRing; recycling in finally releases the TypedArray even if a read throws.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ATTRIBUTES);
        try {
            colorPrimary = typedArray.getColor(0, ResourceUtils.getThemeColor(getContext(), R.attr.colorPrimary));
            colorOnGeneral = typedArray.getColor(2, ResourceUtils.getThemeColor(getContext(), R.attr.colorOnGeneral));
            colorOnGeneralVariant = typedArray.getColor(1, ResourceUtils.getThemeColor(getContext(), R.attr.colorOnGeneralVariant));
            showRing = typedArray.getBoolean(3, true);
        } finally {
            typedArray.recycle();
        }
    }

    @SuppressLint("SwitchIntDef")
    public void animateToState(int newState) {
        if (state == newState) return;
        // Captures the spin's current angle and the progress end angle, progress * 360 minus 54;
        // for example, progress 0.5 gives 126.
        spinAngle = (int) spinAnimator.getAnimatedValue();
        progressAngle = (float) (progress * 360) - 54;
        if (spinAnimator.isRunning()) {
            spinAnimator.cancel();
            // The settle and reverse morphs start together, and only when the spin was running.
            settleMorphAnimator.start();
            reverseMorphAnimator.start();
        }
        state = newState;
        // postInvalidate schedules the redraw on the UI thread, so this works from any thread.
        postInvalidate();
    }

    /**
     * Maps an icon grid x from 0 to 24 into pixels; for example, with iconBounds.left 16 and unit
     * 2.7, x 8 gives 37.6.
     */
    public final float unitX(int xUnit) {
        return iconBounds.left + xUnit * unit;
    }

    public final float unitY(int yUnit) {
        return iconBounds.top + yUnit * unit;
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
        // states 0 and 2 show the play icon, 1 and 3 the pause icon, any other only the ring
        switch (state) {
            case 0:
            case 2:
                // Paint colors are reset from the state on every draw, and the ring alpha becomes
                // 0 whenever showRing is false.
                fillPaint.setColor(onGeneralColor);
                fillPaint.setAlpha(Color.alpha(onGeneralColor));
                strokePaint.setColor(onGeneralColor);
                strokePaint.setAlpha(showRing ? Color.alpha(onGeneralColor) : 0x00);
                canvas.drawPath(playPath, fillPaint);
                // The track circle fills ringBounds; the arc starts at 12 o'clock (-90 degrees)
                // plus arcStart and sweeps clockwise by progress * 360 + sweepAdjust, for example
                // 90 degrees at progress 0.25.
                canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringBounds.height() / 2, trackPaint);
                canvas.drawArc(ringBounds, -90 + arcStart, progress * 360 + sweepAdjust, false, strokePaint);
                break;
            case 1:
            case 3:
                fillPaint.setColor(primaryColor);
                fillPaint.setAlpha(Color.alpha(primaryColor));
                strokePaint.setColor(primaryColor);
                strokePaint.setAlpha(showRing ? Color.alpha(primaryColor) : 0x00);
                canvas.drawPath(pausePath, fillPaint);
                canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringBounds.height() / 2, trackPaint);
                canvas.drawArc(ringBounds, -90 + arcStart, progress * 360 + sweepAdjust, false, strokePaint);
                break;
            default:
                // No icon is drawn here, and the paints keep the colors from the last state that
                // drew one.
                canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringBounds.height() / 2, trackPaint);
                canvas.drawArc(ringBounds, -90 + arcStart, progress * 360 + sweepAdjust, false, strokePaint);
                break;
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The bounds use the spec sizes, not the dimensions the superclass measured.
        final float viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        final float viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        viewBounds.set(
                getPaddingLeft(),
                getPaddingTop(),
                viewWidth - getPaddingRight(),
                viewHeight - getPaddingBottom());
        // Dividing by 1.035 makes this equal 3.5% of the ring height found below. For a 100 px
        // square: 0.035 * 100 / 1.035 ≈ 3.38 px, the ring inset by half of that is 96.62 px tall,
        // and 0.035 * 96.62 ≈ 3.38 px again.
        strokeWidth = 0.035f * Math.min(viewBounds.width(), viewBounds.height()) / 1.035f;
        // The ring is a square centered along the longer side; for example, 120 by 100 leaves a 10
        // px gap on the left and right.
        if (viewBounds.bottom - viewBounds.top > viewBounds.right - viewBounds.left) {
            final float gap = ((viewBounds.bottom - viewBounds.top) - (viewBounds.right - viewBounds.left)) / 2f;
            ringBounds.set(
                    viewBounds.left + strokeWidth / 2f,
                    viewBounds.top + gap + strokeWidth / 2f,
                    viewBounds.right - strokeWidth / 2f,
                    viewBounds.bottom - gap - strokeWidth / 2f);
        } else if (viewBounds.right - viewBounds.left > viewBounds.bottom - viewBounds.top) {
            final float gap = ((viewBounds.right - viewBounds.left) - (viewBounds.bottom - viewBounds.top)) / 2f;
            ringBounds.set(
                    viewBounds.left + gap + strokeWidth / 2f,
                    viewBounds.top + strokeWidth / 2f,
                    viewBounds.right - gap - strokeWidth / 2f,
                    viewBounds.bottom - strokeWidth / 2f);
        } else {
            ringBounds.set(
                    viewBounds.left + strokeWidth / 2f,
                    viewBounds.top + strokeWidth / 2f,
                    viewBounds.right - strokeWidth / 2f,
                    viewBounds.bottom - strokeWidth / 2f);
        }

        // The icon box is inset by a sixth of the ring height on each side, so it spans two thirds
        // of the ring; a 96.62 px ring gives a 64.41 px box and a unit of about 2.68 px.
        iconBounds.set(ringBounds.height() / 6f + ringBounds.left,
                ringBounds.height() / 6f + ringBounds.top,
                ringBounds.right - ringBounds.height() / 6f,
                ringBounds.bottom - ringBounds.height() / 6f);

        unit = iconBounds.height() / 24f;

        primaryColor = colorPrimary;
        onGeneralColor = colorOnGeneral;
        strokeWidth = 0.035f * ringBounds.height();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(onGeneralColor);
        if (showRing) {
            strokePaint.setAlpha(Color.alpha(strokePaint.getColor()));
        } else {
            strokePaint.setAlpha(0x00);
        }
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(colorOnGeneralVariant);
        if (showRing) {
            // The track uses an eighth of its color's alpha (for example, 255 becomes 31), so it
            // shows faintly behind the arc.
            trackPaint.setAlpha(Color.alpha(trackPaint.getColor()) / 8);
        } else {
            trackPaint.setAlpha(0x00);
        }
        // A one-unit stroke on the filled paths makes the icons half a unit larger on each edge.
        fillPaint.setStrokeWidth(unit);
        fillPaint.setColor(onGeneralColor);
        fillPaint.setAlpha(Color.alpha(fillPaint.getColor()));

        // Initialize Path objects
        playPath.reset();

        // The play triangle has corners (8,5), (19,12) and (8,19) on the 24-unit grid, drawn as an
        // upper half and a lower half that meet along y = 12.
        playPath.moveTo(unitX(8), unitY(5));
        playPath.lineTo(unitX(8), unitY(12));
        playPath.lineTo(unitX(19), unitY(12));
        playPath.lineTo(unitX(8), unitY(5));
        playPath.moveTo(unitX(8), unitY(12));
        playPath.lineTo(unitX(8), unitY(19));
        playPath.lineTo(unitX(19), unitY(12));
        playPath.lineTo(unitX(8), unitY(12));
        playPath.close();
        pausePath.reset();
        // Two pause bars, x 6 to 10 and x 14 to 18, each running from y 5 to 19, each closed
        // before the next one starts.
        pausePath.moveTo(unitX(6), unitY(5));
        pausePath.lineTo(unitX(10), unitY(5));
        pausePath.lineTo(unitX(10), unitY(19));
        pausePath.lineTo(unitX(6), unitY(19));
        pausePath.lineTo(unitX(6), unitY(5));
        pausePath.close();
        pausePath.moveTo(unitX(14), unitY(5));
        pausePath.lineTo(unitX(18), unitY(5));
        pausePath.lineTo(unitX(18), unitY(19));
        pausePath.lineTo(unitX(14), unitY(19));
        pausePath.lineTo(unitX(14), unitY(5));
        pausePath.close();
    }

    public void setPlaybackState(int state) {
        // 1, 2 and 3 are kept as they are, anything else becomes 0
        int newState = 0;
        switch (state) {
            case 1:
                newState = 1;
                break;
            case 2:
                newState = 2;
                break;
            case 3:
                newState = 3;
                break;
        }
        setState(newState);
    }

    public void setProgress(float progress) {
        // When the ring is hidden, the value is dropped rather than stored, and no redraw is
        // requested.
        if (showRing) {
            this.progress = progress;
            invalidate();
        }
    }

    public void setState(int state) {
        // Every state change goes through animateToState, so the same-state check and the spin
        // handling always apply.
        animateToState(state);
    }
}
