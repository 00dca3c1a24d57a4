/*
 * Confirmation screen with three ways out: the header skip button, the OK button and the back key
 * all call skip(), while the terms button opens the terms-of-service page through
 * AppUtils.openLink and leaves the screen open.
 */
package com.zallenia.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zallenia.R;
import com.zallenia.auth.widget.AuthHeader;

import unnamed.AppUtils;
import unnamed.ScreenStateObserver;
import unnamed.SignInHost;

public class EmailConfirmationActivity extends SignInHost implements
    View.OnClickListener {

    public AuthHeader header;
    public View okButton;
    public View termsButton;

    //============================================================================================
    //                                       Init
    //============================================================================================
    public static void start(Activity activity) {
        Intent i = new Intent(activity, EmailConfirmationActivity.class);

        // Started for result with request code 15389 and no extras; this class reads none.
        activity.startActivityForResult(i, 15389);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        viewModel.navigation
                .observe(this, new ScreenStateObserver(this));

        // All three buttons share onClick, which tells them apart by id.
        header.setBtnSkipOnClickListener(this);
        okButton.setOnClickListener(this);
        termsButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_confirmation;
    }

    @Override
    public void bindViews() {
        header = findViewById(R.id.header_email_confirmation);
        okButton = findViewById(R.id.btn_email_confirmation_ok);
        termsButton = findViewById(R.id.btn_email_confirmation_tos);
    }

    //============================================================================================
    //                                         Events
    //============================================================================================
    @Override
    public void onBackPressed() {
        // Back is routed to skip() instead of the default finish, so leaving by back behaves like
        // tapping OK.
        skip();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btn_auth_header_skip) {
            skip();

        } else if (viewId == okButton.getId()) {
            // OK and skip share the same exit.
            skip();

        } else if (viewId == termsButton.getId()) {
            AppUtils.openLink(this, "https://app.example/terms-of-service");
        }
    }
}
