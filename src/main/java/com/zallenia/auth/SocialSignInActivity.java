/*
 * Offers sign-in through Twitter, Facebook and Google, while Apple only shows a not-yet-ready
 * toast. A provider button starts SocialAuth with this activity as callback, and onSocialResult
 * hands the token and result to the view model's register. The outcome arrives through resultEvent
 * and errorEvent. onActivityResult routes provider results back to SocialAuth, and handleError
 * turns four specific API error codes into follow-up screens.
 */
package com.zallenia.auth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zallenia.R;
import com.zallenia.auth.widget.AuthFooter;
import com.zallenia.auth.widget.AuthHeader;

import unnamed.ApiError;
import unnamed.SocialAuthCallback;
import unnamed.ErrorObserver;
import unnamed.FlaggedException;
import unnamed.Registrable;
import unnamed.RegistrationResult;
import unnamed.AuthViewModel;
import unnamed.ResourceUtils;
import unnamed.SignInHost;
import unnamed.SignInResultListener;
import unnamed.SocialAuth;
import unnamed.ToastUtils;

public class SocialSignInActivity extends SignInHost implements View.OnClickListener, SocialAuthCallback {

    public AuthHeader header;

    public View appleButton;

    public View twitterButton;

    public View facebookButton;

    public View googleButton;

    public AuthFooter footer;

    @Override
    public void findViews() {
        header = findViewById(R.id.header_sign_in);
        appleButton = findViewById(R.id.btn_sign_in_apple);
        twitterButton = findViewById(R.id.btn_sign_in_twitter);
        facebookButton = findViewById(R.id.btn_sign_in_facebook);
        googleButton = findViewById(R.id.btn_sign_in_google);
        footer = findViewById(R.id.footer_sign_in);
    }

    @Override
    public void setUpContent(Bundle savedInstanceState) {
        ((AuthViewModel) viewModel).errorEvent.observe(this, new ErrorObserver(this));
        // Set listeners
        header.setBtnSkipOnClickListener(this);
        appleButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        googleButton.setOnClickListener(this);
        footer.setBtnRightOnClickListener(this);
        ((AuthViewModel) viewModel).resultEvent.observe(this, new SignInResultListener(this));
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void handleError(ApiError apiError) {
        // Codes 409001 to 409003 all open AlreadyExistSocialActivity and differ only in the
        // request code passed (12489, 4398, 5912). Code 409004 opens AlreadyExistEmailActivity
        // with 15389, and any other code falls through to the inherited handling.
        switch (apiError.code) {
            case 409001:
                AlreadyExistSocialActivity.start(this, 12489);
                break;
            case 409002:
                AlreadyExistSocialActivity.start(this, 4398);
                break;
            case 409003:
                AlreadyExistSocialActivity.start(this, 5912);
                break;
            case 409004:
                startActivityForResult(new Intent(this, AlreadyExistEmailActivity.class), 15389);
                break;
            default:
                super.handleError(apiError);
                break;
        }
    }

    @Override
    public void onSocialResult(Registrable token, RegistrationResult result) {
        // Runs on provider success, and the activity does no further work until the view model
        // reports back.
        viewModel.register(token, result);
    }

    @Override
    public void onSocialError(Registrable registrable, FlaggedException e) {
        // A set flag suppresses the toast, so only unflagged failures show their message, and
        // nothing else happens either way.
        if (!e.flag) {
            ToastUtils.showMessage(this, e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Provider results are offered to SocialAuth first. Only codes it does not consume
        // reach super, including 15389 used by this screen.
        if (!SocialAuth.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_auth_header_skip) {
            goBack();
        } else if (id == appleButton.getId()) {
            ToastUtils.show(this, R.string.all_not_yet_ready);
        } else if (id == twitterButton.getId()) {
            // The activity is passed in both argument positions; it implements SocialAuthCallback,
            // whose onSocialResult and onSocialError are defined below.
            SocialAuth.loginWithTwitter(this, this);
        } else if (id == facebookButton.getId()) {
            SocialAuth.loginWithFacebook(this, this);
        } else if (id == googleButton.getId()) {
            SocialAuth.loginWithGoogle(this, this);
        } else if (id == R.id.btn_auth_footer_right) {
            // Email sign-in opens with 15389, the same request code as the 409004 path, so its
            // result reaches super.onActivityResult unless SocialAuth claims it.
            startActivityForResult(new Intent(this, EmailSignInActivity.class), 15389);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_sign_in;
    }
}
