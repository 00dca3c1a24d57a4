/*
 * Email and password sign-in screen. Input watchers keep the sign-in button enabled only while
 * both fields validate, a tap sends trimmed credentials to the view model, and results return
 * through LiveData observers registered in onInit. onError maps four API error codes to follow-up
 * screens: three open AlreadyExistSocialActivity with a network code and one opens
 * AlreadyExistEmailActivity, while any other code goes to the base handler. The remaining buttons
 * skip, open password restore or move to sign-up.
 */
package com.zallenia.auth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.zallenia.R;
import com.zallenia.auth.widget.AuthFooter;
import com.zallenia.auth.widget.AuthHeader;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ApiError;
import unnamed.EmailIntent;
import unnamed.EmailSignInResultObserver;
import unnamed.ScreenStateObserver;
import unnamed.SignInHost;
import unnamed.TextWatcherAdapter;
import unnamed.TextWatcherAdapterDefaults;
import unnamed.Validators;

public class EmailSignInActivity extends SignInHost implements
    View.OnClickListener,
    TextWatcherAdapter {

    public AuthHeader header;
    public EditText emailInput;
    public EditText passwordInput;
    public View signInButton;
    public View forgotPasswordButton;
    public AuthFooter footer;

    //============================================================================================
    //                                       Init
    //============================================================================================
    @Override
    public void onInit(Bundle savedInstanceState) {
        viewModel.navigation
                .observe(this, new ScreenStateObserver(this));

        // Every button, header and footer included, reports to onClick.
        header.setBtnSkipOnClickListener(this);
        emailInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
        signInButton.setOnClickListener(this);
        forgotPasswordButton.setOnClickListener(this);
        footer.setBtnRightOnClickListener(this);

        // Sets the starting state, because the watchers only fire on later edits.
        updateSignInEnabled();

        viewModel.authResult
                .observe(this, new EmailSignInResultObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_sign_in;
    }

    @Override
    public void bindViews() {
        header = findViewById(R.id.header_email_sign_in);
        TextInputLayout emailLayout = findViewById(R.id.til_email_sign_in_email);
        emailInput = findViewById(R.id.et_email_sign_in_email);
        TextInputLayout passwordLayout = findViewById(R.id.til_email_sign_in_password);
        passwordInput = findViewById(R.id.et_email_sign_in_password);
        signInButton = findViewById(R.id.btn_email_sign_in_sign_in);
        forgotPasswordButton = findViewById(R.id.btn_email_sign_in_forgot_password);
        footer = findViewById(R.id.footer_email_sign_in);
    }

    //============================================================================================
    //                                       Error handling
    //============================================================================================
    @SuppressLint("SwitchIntDef")
    @Override
    public void onError(ApiError error) {
        // Example: code 409002 launches AlreadyExistSocialActivity with 4398, which makes
        // googleButton visible there; unmatched codes fall through to super.onError.
        switch (error.code) {
            case 409001:
                AlreadyExistSocialActivity.start(this,
                        12489);
                break;
            case 409002:
                AlreadyExistSocialActivity.start(this,
                        4398);
                break;
            case 409003:
                AlreadyExistSocialActivity.start(this,
                        5912);
                break;
            case 409004:
                // This intent carries no extras, unlike the sign-up screen's launch for the same
                // code, which includes the typed email.
                startActivityForResult(new Intent(this, AlreadyExistEmailActivity.class),
                        15389);
                break;

            default:
                super.onError(error);
        }
    }

    //============================================================================================
    //                                        Validation
    //============================================================================================
    public final void updateSignInEnabled() {
        // Both validators see the raw text; trimming happens only when signIn is called.
        signInButton.setEnabled(Validators.isValidEmail(emailInput.getText().toString())
                && Validators.hasMinimumLength(passwordInput.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shared by both inputs, so an edit in either one re-evaluates the button.
        updateSignInEnabled();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The other two TextWatcher callbacks only delegate to TextWatcherAdapterDefaults.
        TextWatcherAdapterDefaults.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherAdapterDefaults.onTextChanged(this, s, start, before, count);
    }

    //============================================================================================
    //                                         Events
    //============================================================================================
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Header and footer buttons are matched by resource id because they live inside composite
        // widgets.
        if (viewId == R.id.btn_auth_header_skip) {
            skip();

        } else if (viewId == signInButton.getId()) {
            // Surrounding whitespace is stripped from email and password before they reach the
            // view model.
            viewModel.signIn(emailInput.getText().toString().trim(),
                    passwordInput.getText().toString().trim());

        } else if (viewId == forgotPasswordButton.getId()) {
            // The restore screen gets the email exactly as typed, untrimmed.
            EmailIntent intent = new EmailIntent(this,
                    RestorePasswordActivity.class,
                    emailInput.getText().toString());

            startActivityForResult(intent, 15389);

        } else if (viewId == R.id.btn_auth_footer_right) {
            String email = emailInput.getText().toString().trim();
            // Sign-up opens with the trimmed email pre-filled, and this screen stays on the back
            // stack.
            EmailSignUpActivity.start(this, email);
        }
    }
}
