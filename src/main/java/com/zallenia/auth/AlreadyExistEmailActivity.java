/*
 * Sign-in screen for an email that already has an account: it pre-fills the email read in
 * restoreState, keeps the sign-in button enabled only while both fields validate, and sends the
 * trimmed credentials to the shared view model. Navigation and auth results come back through
 * LiveData observers registered in onInit. The other buttons skip the flow, open password restore
 * with the typed email, or move to email sign-up. onInit dereferences every view field, so
 * bindViews must have run before it.
 */
package com.zallenia.auth;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.zallenia.R;
import com.zallenia.auth.widget.AuthFooter;
import com.zallenia.auth.widget.AuthHeader;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AlreadyExistEmailListener;
import unnamed.ApiError;
import unnamed.EmailIntent;
import unnamed.ScreenStateObserver;
import unnamed.SignInHost;
import unnamed.TextWatcherAdapter;
import unnamed.TextWatcherAdapterDefaults;
import unnamed.Validators;

public class AlreadyExistEmailActivity extends SignInHost implements
    View.OnClickListener,
    TextWatcherAdapter {

    public AuthHeader header;
    public EditText emailInput;
    public EditText passwordInput;
    public View signInButton;
    public View restorePasswordButton;
    public AuthFooter footer;

    /**
     * Email read from the launch bundle in restoreState; stays null when no bundle is supplied.
     */
    public String email;

    //============================================================================================
    //                                       Init
    //============================================================================================
    @Override
    public void onInit(Bundle savedInstanceState) {
        // Observed with this activity as lifecycle owner, so ScreenStateObserver only receives
        // updates while the activity is alive.
        viewModel.navigation
                .observe(this, new ScreenStateObserver(this));

        // Set before the watchers are attached below, so this pre-fill fires no afterTextChanged;
        // the explicit updateSignInEnabled call covers it.
        emailInput.setText(email);

        // One listener serves every button; onClick tells them apart by view id.
        header.setBtnSkipOnClickListener(this);
        emailInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
        signInButton.setOnClickListener(this);
        restorePasswordButton.setOnClickListener(this);
        footer.setBtnRightOnClickListener(this);

        // Needed because the watchers only fire on later edits, so the button would otherwise
        // ignore the pre-filled email.
        updateSignInEnabled();

        viewModel.authResult
                .observe(this, new AlreadyExistEmailListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_already_exist_email;
    }

    @Override
    public void bindViews() {
        header = findViewById(R.id.header_already_exist_email);
        TextInputLayout emailLayout = findViewById(R.id.til_already_exist_email_email);
        emailInput = findViewById(R.id.et_already_exist_email_email);
        TextInputLayout passwordLayout = findViewById(R.id.til_already_exist_email_password);
        passwordInput = findViewById(R.id.et_already_exist_email_password);
        signInButton = findViewById(R.id.btn_already_exist_email_sign_in);
        restorePasswordButton = findViewById(R.id.btn_already_exist_email_restore_password);
        footer = findViewById(R.id.footer_already_exist_email);
    }

    @Override
    public boolean restoreState(Bundle bundle) {
        // The key must match the one EmailSignUpActivity.start writes; the method returns true
        // whether or not an email was found.
        email = bundle != null
                ? bundle.getString("app.intent.extra.EMAIL")
                : null;

        return true;
    }

    //============================================================================================
    //                                       Error handling
    //============================================================================================
    @Override
    public void onError(ApiError error) {
        super.onError(error);
    }

    //============================================================================================
    //                                        Validation
    //============================================================================================
    public final void updateSignInEnabled() {
        // Both validators see the untrimmed text, while signIn receives trimmed values.
        signInButton.setEnabled(Validators.isValidEmail(emailInput.getText().toString())
                && Validators.hasMinimumLength(passwordInput.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This activity watches both inputs, so an edit in either re-evaluates the button.
        updateSignInEnabled();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The other two TextWatcher callbacks only delegate to TextWatcherAdapterDefaults;
        // afterTextChanged is the one that matters here.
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

        // Header and footer buttons belong to composite widgets, so they are matched by resource
        // id rather than through a field.
        if (viewId == R.id.btn_auth_header_skip) {
            skip();

        } else if (viewId == signInButton.getId()) {
            // Surrounding whitespace is stripped from both email and password before signing in.
            viewModel.signIn(emailInput.getText().toString().trim(),
                    passwordInput.getText().toString().trim());

        } else if (viewId == restorePasswordButton.getId()) {
            // RestorePasswordActivity receives the email exactly as typed, untrimmed.
            EmailIntent intent = new EmailIntent(this,
                    RestorePasswordActivity.class,
                    emailInput.getText().toString());

            // Request code 15389 is the same one the other auth screens use when starting each
            // other.
            startActivityForResult(intent, 15389);

        } else if (viewId == R.id.btn_auth_footer_right) {
            String email = emailInput.getText().toString().trim();
            // Sign-up opens with the trimmed email, which EmailSignUpActivity pre-fills from its
            // extra.
            EmailSignUpActivity.start(this, email);
        }
    }
}
