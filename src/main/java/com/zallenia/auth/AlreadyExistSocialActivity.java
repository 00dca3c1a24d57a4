/*
 * Tells the user an account already exists with a social network and makes that network's login
 * button visible. start passes an integer network code as an extra, restoreState reads it back,
 * and onInit shows the matching button. A tapped button starts a SocialAuth login whose callbacks
 * return here; success goes to the view model, and activity results are offered to SocialAuth
 * first. The footer switches to email sign-in.
 */
package com.zallenia.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zallenia.R;
import com.zallenia.auth.widget.AuthFooter;
import com.zallenia.auth.widget.AuthHeader;

import unnamed.AlreadyExistSocialCallback;
import unnamed.ApiError;
import unnamed.FlaggedException;
import unnamed.Registrable;
import unnamed.ScreenStateObserver;
import unnamed.SignInHost;
import unnamed.SocialAuth;
import unnamed.SocialAuthCallback;
import unnamed.SocialResult;
import unnamed.ToastUtils;

public class AlreadyExistSocialActivity extends SignInHost implements
    View.OnClickListener,
    SocialAuthCallback {

    public AuthHeader header;
    public View appleButton;
    public View twitterButton;
    public View facebookButton;
    public View googleButton;
    public AuthFooter footer;

    /**
     * Network code from the launch extras; onInit compares it with 1893, 5912, 12489 and 4398, and
     * any other value makes no button visible.
     */
    public int socialNetwork;

    //============================================================================================
    //                                       Init
    //============================================================================================
    public static void start(Activity activity, final int socialType) {
        // Stored under the key restoreState reads; nothing here restricts it to the four values
        // onInit handles.
        final Intent i = new Intent(
                activity, AlreadyExistSocialActivity.class);

        i.putExtra("app.intent.extra.SOCIAL_NETWORK", socialType);

        activity.startActivityForResult(i, 15389);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        viewModel.navigation
                .observe(this, new ScreenStateObserver(this));

        header.setBtnSkipOnClickListener(this);
        appleButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        googleButton.setOnClickListener(this);
        footer.setBtnRightOnClickListener(this);

        // Only the button of the network the account already uses is shown
        switch (socialNetwork) {
            case 1893:
                appleButton.setVisibility(View.VISIBLE);
                break;
            case 5912:
                twitterButton.setVisibility(View.VISIBLE);
                break;
            // Example: EmailSignInActivity passes 12489 for error 409001, which lands in this case
            // and shows facebookButton.
            case 12489:
                facebookButton.setVisibility(View.VISIBLE);
                break;
            case 4398:
                googleButton.setVisibility(View.VISIBLE);
                break;
        }

        viewModel.socialAuthResult
                .observe(this, new AlreadyExistSocialCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_already_exist_social;
    }

    @Override
    public void bindViews() {
        header = findViewById(R.id.header_already_exist_social);
        appleButton = findViewById(R.id.btn_already_exist_social_apple);
        twitterButton = findViewById(R.id.btn_already_exist_social_twitter);
        facebookButton = findViewById(R.id.btn_already_exist_social_facebook);
        googleButton = findViewById(R.id.btn_already_exist_social_google);
        footer = findViewById(R.id.footer_already_exist_social);
    }

    @Override
    public boolean restoreState(Bundle bundle) {
        // The null and key checks short-circuit first, so getInt never runs on a null bundle;
        // otherwise socialNetwork is assigned as a side effect and the result is true unless the
        // stored value is -1. Example: a bundle holding 4398 sets socialNetwork to 4398 and
        // returns true.
        return !(bundle == null || !bundle.containsKey("app.intent.extra.SOCIAL_NETWORK"))
                && (
                this.socialNetwork = bundle.getInt("app.intent.extra.SOCIAL_NETWORK", -1)
        ) != -1;
    }

    //============================================================================================
    //                                      Error handling
    //============================================================================================
    @Override
    public void onError(ApiError error) {
        super.onError(error);
    }

    //============================================================================================
    //                                       Social handling
    //============================================================================================
    @Override
    public void onSocialResult(Registrable registrable, SocialResult result) {
        // A successful login is passed on together with the registrable that produced it.
        viewModel.handleSocialResult(registrable, result);
    }

    @Override
    public void onSocialError(Registrable keyRegistrable,
                              FlaggedException exception) {
        // A toast appears only when the exception's flag is false; flagged errors are dropped
        // without any message here.
        if (!exception.flag)
            ToastUtils.showError(this, exception.getMessage());
    }

    //============================================================================================
    //                                         Events
    //============================================================================================
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SocialAuth gets the first look at every activity result, and the default handling runs
        // only when it reports the result as not handled.
        if (!SocialAuth.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btn_auth_header_skip) {
            skip();

        } else if (viewId == appleButton.getId()) {
            // The button shown for code 1893 only displays a not-ready toast and starts no login.
            ToastUtils.show(this, R.string.all_not_yet_ready);

        } else if (viewId == twitterButton.getId()) {
            // This activity is both context and callback, so the outcome lands in onSocialResult
            // or onSocialError.
            SocialAuth.loginWithTwitter(this, this);

        } else if (viewId == facebookButton.getId()) {
            SocialAuth.loginWithFacebook(this, this);

        } else if (viewId == googleButton.getId()) {
            SocialAuth.loginWithGoogle(this, this);

        } else if (viewId == R.id.btn_auth_footer_right) {
            // Started with the shared request code and no extras, since EmailSignInActivity reads
            // none.
            startActivityForResult(new Intent(this, EmailSignInActivity.class), 15389);
        }
    }
}
