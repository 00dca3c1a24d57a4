package com.zallenia.auth.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class LimitedImageView extends AppCompatImageView {

    /**
     * -1 means no bound. An absent attribute keeps this default.
     */
    public int minHeight = -1;

    public int maxHeight = -1;

    public LimitedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.minHeight, android.R.attr.maxHeight});
        try {
            minHeight = a.getDimensionPixelSize(0, minHeight); // android.R.attr.minHeight
            maxHeight = a.getDimensionPixelSize(1, maxHeight); // android.R.attr.maxHeight
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSpec;
        // An offered height outside the bounds is replaced by an AT_MOST spec at the bound,
        // dropping the original mode. For example, min 100 px with 80 offered measures up to 100,
        // and max 300 px with 400 offered measures up to 300. An unspecified height is only capped at the max.
        if (mode != MeasureSpec.UNSPECIFIED && minHeight != -1 && height < minHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.AT_MOST);
        } else if (maxHeight != -1 && (mode == MeasureSpec.UNSPECIFIED || height > maxHeight)) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else {
            // Heights within the bounds pass through with their original mode.
            heightSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
