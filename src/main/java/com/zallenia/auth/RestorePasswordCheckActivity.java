/*
 * Shows the reset confirmation screen with three actions: the header skip button goes back, the
 * sign-in button shows a not-yet-ready toast, and the footer button opens email sign-up with a
 * null email. Errors from the shared view model go to an ErrorObserver.
 */
package com.zallenia.auth;

import android.os.Bundle;
import android.view.View;

import com.zallenia.R;
import com.zallenia.auth.widget.AuthFooter;
import com.zallenia.auth.widget.AuthHeader;

import unnamed.AuthViewModel;
import unnamed.ErrorObserver;
import unnamed.SignInHost;
import unnamed.ToastUtils;

public class RestorePasswordCheckActivity extends SignInHost implements View.OnClickListener {

    public AuthHeader header;

    public View signInButton;

    public AuthFooter footer;

    @Override
    public void findViews() {
        header = findViewById(R.id.header_restore_password_check);
        signInButton = findViewById(R.id.btn_restore_password_check_sign_in);
        footer = findViewById(R.id.footer_restore_password_check);
    }

    @Override
    public void setUpContent(Bundle savedInstanceState) {
        ((AuthViewModel) viewModel).errorEvent.observe(this, new ErrorObserver(this));
        // Set listeners
        header.setBtnSkipOnClickListener(this);
        signInButton.setOnClickListener(this);
        footer.setBtnRightOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The skip and footer buttons are compared by layout ids because the views passed in are
        // the widgets' inner buttons.
        if (id == R.id.btn_auth_header_skip) {
            goBack();
        } else if (id == signInButton.getId()) {
            ToastUtils.show(this, R.string.all_not_yet_ready);
        } else if (id == R.id.btn_auth_footer_right) {
            EmailSignUpActivity.start(this, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_restore_password_check;
    }
}
