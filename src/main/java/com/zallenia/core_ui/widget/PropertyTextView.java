package com.zallenia.core_ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView che espone la tinta di sfondo e il colore del testo come proprietà
 */
public class PropertyTextView extends AppCompatTextView {

    public PropertyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Getter della tinta di sfondo; se assente viene impostata a magenta
     * @return gli argb della tinta di sfondo
     */
    @ColorInt
    public int getBackgroundTint() {
        // Reading the tint with none set installs magenta, so this getter changes how the view
        // looks.
        if (getBackgroundTintList() == null)
            setBackgroundTintList(ColorStateList.valueOf(Color.MAGENTA));
        return getBackgroundTintList().getDefaultColor();
    }

    /**
     * Getter del colore del testo
     * @return gli argb del testo
     */
    @ColorInt
    public int getTextColor() {
        // Returns the color for the current drawable state, not the whole state list.
        return getCurrentTextColor();
    }

    /**
     * Setter della tinta di sfondo
     * @param tint il nuovo argb della tinta di sfondo
     */
    public void setBackgroundTint(@ColorInt int tint) {
        // Replaces any state-dependent tint with one color for every state.
        setBackgroundTintList(ColorStateList.valueOf(tint));
    }
}
