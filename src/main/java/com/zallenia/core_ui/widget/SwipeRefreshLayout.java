package com.zallenia.core_ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.zallenia.R;

import androidx.core.graphics.ColorUtils;
import unnamed.ResourceUtils;
import unnamed.ThemeUtils;

public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    /**
     * Costruttore
     * @param context Il contesto di lavoro
     */
    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This color is temporary; it is replaced at the end of the constructor by the
        // overlay-adjusted surface color.
        setProgressBackgroundColorSchemeColor(ResourceUtils.resolveColor(getContext(), R.attr.colorSurface));
        setColorSchemeColors(
                ResourceUtils.resolveColor(getContext(), R.attr.colorPrimary),
                ResourceUtils.resolveColor(getContext(), R.attr.colorSecondary));

        Context alternateContext = getContext();

        boolean flag = ThemeUtils.getThemeBoolean(alternateContext, R.attr.elevationOverlayEnabled, false);

        @ColorInt int overlayColor = ThemeUtils.getThemeColor(alternateContext, R.attr.elevationOverlayColor, 0);
        @ColorInt int surfaceColor = ThemeUtils.getThemeColor(alternateContext, R.attr.colorSurface, 0);

        float density = alternateContext.getResources().getDisplayMetrics().density;

        // L'overlay si applica solo a superfici opache
        if (flag && ColorUtils.setAlphaComponent(surfaceColor, 255) == surfaceColor) {
            @ColorInt int backgroundColor = ColorUtils.setAlphaComponent(surfaceColor, 255);
            // Overlay strength is (4.5·ln(1 + 3/density) + 2) / 100, capped at 1; density 3 gives
            // about 0.051 and density 1 about 0.082.
            @ColorInt int overlay = ThemeUtils.compositeOverlay(backgroundColor, overlayColor, density > 0.0F ? (float)Math.min(((float)Math.log1p((3.0F / density)) * 4.5f + 2.0F) / 100.0F, 1.0F) : 0.0F);
            int opacity = Color.alpha(surfaceColor);
            // Keeps the surface's alpha, which is 255 here because only opaque colors get this
            // far.
            surfaceColor = ColorUtils.setAlphaComponent(overlay, opacity);
        }

        setProgressBackgroundColorSchemeColor(surfaceColor);
    }

    /**
     * Setter dell'offset del progresso durante l'uso del {@link SwipeRefreshLayout}
     * @param offset L'offset con cui aggiornare il progresso del widget
     */
    public void setProgressOffset(int offset) {
        // The spinner travels 48dp past its start, e.g. padding 0, offset 100 and density 3 give
        // start 100 and end 244.
        int startOffset = getPaddingTop() + offset;
        int endOffset = ResourceUtils.dpToPx(48) + startOffset;
        // setProgressViewOffset sets the offsets and runs reset() before the refreshing flag is
        // cleared, so any running refresh is stopped by the new offsets.
        setProgressViewOffset(true, startOffset, endOffset);
    }

    /**
     * Setter del flag che denota se il contenuto del {@link SwipeRefreshLayout} è scalabile o meno
     * @param allowScaling Un booleano con il valore relativo al flag
     */
    public void setScaling(boolean allowScaling) {
        // The current start and end offsets are kept; only the scaling flag changes.
        int startOffset = getProgressViewStartOffset();
        int endOffset = getProgressViewEndOffset();
        setProgressViewOffset(allowScaling, startOffset, endOffset);
    }
}
