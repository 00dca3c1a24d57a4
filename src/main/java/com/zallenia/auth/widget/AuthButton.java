/*
 * Builds an auth button as a frame holding an icon and a label, both read from the authButton
 * styleable. The constructor fixes the background, press animation, minimum height and padding in
 * dp, then adds the icon and label views with one shared margin.
 */
package com.zallenia.auth.widget;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zallenia.R;

import unnamed.AttrIds2;
import unnamed.ButtonClickListener;
import unnamed.IconView;
import unnamed.LabelView;
import unnamed.ResourceUtils;

public class AuthButton extends FrameLayout {

    public final View.OnClickListener clickListener = new ButtonClickListener(this);

    public AuthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the pressed and focused states of the child views show on the frame's background
        // and state animator.
        setAddStatesFromChildren(true);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds2.authButton);
        final Drawable iconDrawable;
        final String text;
        try {
            // Index 0 is the icon drawable and index 1 the text; either is null when unset, and
            // both are read before the recycle in finally.
            iconDrawable = a.getDrawable(0);
            text = a.getString(1);
        } finally {
            a.recycle();
        }
        setBackgroundResource(R.drawable.bg_btn_auth);
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.sla_btn_auth));
        setMinimumHeight(ResourceUtils.dpToPx(45));
        int paddingHorizontal = ResourceUtils.dpToPx(24);
        int paddingVertical = ResourceUtils.dpToPx(12);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        int margin = ResourceUtils.dpToPx(18);
        addView(new IconView(this, getContext(), margin, iconDrawable));
        addView(new LabelView(this, getContext(), margin, text));
    }
}
