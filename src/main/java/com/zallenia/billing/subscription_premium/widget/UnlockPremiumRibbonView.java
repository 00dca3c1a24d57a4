/*
 * Builds a full-width horizontal ribbon from its own layout, with padding, a minimum height and a
 * gradient background. It stays hidden except in the layout editor. The XML attribute at index 0
 * of TextAppearanceAttrs.textAttrs can replace the title text, and clicks go to an
 * UnlockPremiumClickListener built from this view and the context.
 */
package com.zallenia.billing.subscription_premium.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenia.R;

import unnamed.AppUtils;
import unnamed.ResourceUtils;
import unnamed.TextAppearanceAttrs;
import unnamed.UnlockPremiumClickListener;

public class UnlockPremiumRibbonView extends LinearLayout {
    public String titleText;
    public String subtitleText;
    public String actionText;
    public UnlockPremiumRibbonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the layout's children direct children of the ribbon, so the
        // findViewById call below can reach the title view.
        LayoutInflater.from(context).inflate(R.layout.layout_unlock_premium_ribbon, this, true);
        setId(R.id.ribbon_unlock_premium);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);

        int padding = ResourceUtils.dpToPx(16);
        setPadding(padding, padding, padding, padding);
        setMinimumHeight(ResourceUtils.dpToPx(64));
        setBackground(context.getDrawable(R.drawable.main_gradient));

        setVisibility(GONE);
        if (isInEditMode())
            setVisibility(VISIBLE);

        setGravity(Gravity.CENTER_VERTICAL);

        TypedArray array = getContext().obtainStyledAttributes(attrs, TextAppearanceAttrs.textAttrs);
        try {
            String temp = array.getString(0);
            // A missing or empty attribute leaves the title from the layout unchanged.
            if (!AppUtils.isEmptyText(temp)) {
                TextView titleView = findViewById(R.id.tv_layout_unlock_premium_ribbon);
                titleView.setText(temp);
            }
        } finally {
            array.recycle();
        }

        setOnClickListener(new UnlockPremiumClickListener(this, context));
    }
}
