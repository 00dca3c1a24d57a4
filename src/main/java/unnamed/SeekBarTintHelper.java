/*
 * Adds a tinted tick-mark drawable to a SeekBar. a() first applies the base styling, then reads
 * the thumb, tick mark, tint mode and tint list from StyleableIds2.attrs7. applyTint puts the
 * stored tint on a mutated tick mark. drawTickMarks draws max + 1 copies of it, evenly spaced
 * across the padded width and centred vertically.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarTintHelper extends q2 {

    public final SeekBar seekBar;

    public Drawable tickMark;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * The flags record whether a tint was given at all, so a tint list that is given as null is
     * still applied.
     */
    public boolean hasTickTintList = false;
    public boolean hasTickTintMode = false;

    public SeekBarTintHelper(SeekBar view) {
        super(view);
        seekBar = view;
    }

    @Override
    public void a(AttributeSet attrs, int defStyleAttr) {
        super.a(attrs, defStyleAttr);

        TypedArrayWrapper a = TypedArrayWrapper.obtainWithDefaultStyle(
                seekBar.getContext(), attrs, StyleableIds2.attrs7,
                defStyleAttr, 0
        );
        KeyEventUtils.n(seekBar, seekBar.getContext(),
                StyleableIds2.attrs7,
                attrs, a.typedArray, defStyleAttr, 0
        );

        Drawable thumb = a.getDrawableFromCache(0);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }

        Drawable tickMark = a.getDrawable(1);
        // The old tick mark's callback is cleared so it no longer invalidates this SeekBar.
        if (this.tickMark != null) {
            this.tickMark.setCallback(null);
        }
        this.tickMark = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(seekBar);
            tickMark.setLayoutDirection(
                    seekBar.getLayoutDirection()
            );
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            // Tint read on an earlier call is applied here. The tint attributes from this call are
            // applied by the final applyTint below.
            applyTint();
        }
        seekBar.invalidate();

        if (a.hasValue(3)) {
            tickTintMode = TintMode.c(
                    a.getInt(3, -1), tickTintMode
            );
            hasTickTintMode = true;
        }

        if (a.hasValue(2)) {
            tickTintList = a.getColorStateList(2);
            hasTickTintList = true;
        }

        // Recycled only after the last attribute read, since the array must not be used after
        // this.
        a.typedArray.recycle();

        applyTint();
    }

    public final void applyTint() {
        if (tickMark != null && (hasTickTintList || hasTickTintMode)) {
            // mutate() gives the tick mark its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            tickMark = tickMark.mutate();

            if (hasTickTintList) {
                tickMark.setTintList(tickTintList);
            }
            if (hasTickTintMode) {
                tickMark.setTintMode(tickTintMode);
            }

            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (tickMark == null) return;

        int max = seekBar.getMax();
        // A max of 0 or 1 draws no ticks.
        if (max <= 1) return;

        int tickMarkWidth = tickMark.getIntrinsicWidth();
        int tickMarkHeight = tickMark.getIntrinsicHeight();
        // A negative intrinsic size, meaning the drawable has none, falls back to a half-extent of
        // 1.
        int halfTickMarkWidth = tickMarkWidth >= 0 ? tickMarkWidth / 2 : 1;
        int halfTickMarkHeight = tickMarkHeight >= 0 ? tickMarkHeight / 2 : 1;

        tickMark.setBounds(
                -halfTickMarkWidth, -halfTickMarkHeight,
                halfTickMarkWidth, halfTickMarkHeight
        );

        // Example: width 220, padding 10 on each side and max 4 give (220 - 20) / 4 = 50. Ticks
        // are drawn at x = 10, 60, 110, 160 and 210.
        float width = (float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) max;

        int saveCount = canvas.save();
        // Moves to the left padding edge at mid-height, so each tick is centred on the track line.
        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
        for (int i = 0; i <= max; i++) {
            tickMark.draw(canvas);
            canvas.translate(width, 0.0F);
        }
        // Undoes every translate in the loop, leaving the canvas as it was found.
        canvas.restoreToCount(saveCount);
    }

}
