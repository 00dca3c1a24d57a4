/*
 * Image view whose tint is exposed as an int property; reading the tint when none is set first
 * applies magenta, so a color is always returned.
 */
package com.zallenia.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PropertyImageView extends AppCompatImageView {
    public PropertyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTint() {
        if (getImageTintList() == null)
            setTint(Color.MAGENTA);

        return getImageTintList().getDefaultColor();
    }

    public void setTint(final int tint) {
        setImageTintList(ColorStateList.valueOf(tint));
    }
}
