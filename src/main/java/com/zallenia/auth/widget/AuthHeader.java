/*
 * Inflates a vertical header whose title and subtitle come from the authHeader styleable, at
 * indices 0 and 1, and whose skip button listener screens set through setBtnSkipOnClickListener.
 */
package com.zallenia.auth.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenia.R;

import unnamed.AttrIds2;

public class AuthHeader extends LinearLayout {

    public AuthHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_auth_header, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds2.authHeader);
        try {
            TextView title = findViewById(R.id.tv_auth_header_title);
            // getString returns null for an unset attribute, which leaves that text view empty.
            title.setText(a.getString(0));
            TextView subtitle = findViewById(R.id.tv_auth_header_subtitle);
            subtitle.setText(a.getString(1));
        } finally {
            a.recycle();
        }
    }

    public void setBtnSkipOnClickListener(View.OnClickListener l) {
        // The listener receives the inner skip button, so callers match on
        // R.id.btn_auth_header_skip rather than on this header.
        findViewById(R.id.btn_auth_header_skip).setOnClickListener(l);
    }
}
