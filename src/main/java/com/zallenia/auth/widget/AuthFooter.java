/*
 * Inflates a horizontal footer row whose right button takes its text from the authFooter styleable
 * and whose terms button gets a TosClickListener. Screens attach their own handler to the right
 * button and recognise its clicks by its layout id.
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
import unnamed.TosClickListener;

public class AuthFooter extends LinearLayout {

    public AuthFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated buttons its children, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_auth_footer, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds2.authFooter);
        try {
            TextView btnRight = findViewById(R.id.btn_auth_footer_right);
            btnRight.setText(a.getString(0));
        } finally {
            a.recycle();
        }
        findViewById(R.id.btn_auth_footer_tos).setOnClickListener(new TosClickListener(this));
    }

    public void setBtnRightOnClickListener(View.OnClickListener l) {
        findViewById(R.id.btn_auth_footer_right).setOnClickListener(l);
    }
}
