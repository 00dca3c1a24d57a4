/*
 * Collects an email for a password reset and sends it. readArguments keeps an optional prefilled
 * address, and findViews binds the four widgets. setUpContent fills the field, makes this activity
 * the click and text listener, and sets the send button's enabled state. Every keystroke re-checks
 * the address. In onClick, the send button posts the trimmed email through the view model's
 * gateway and opens the check screen.
 */
package com.zallenia.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.zallenia.R;
import com.zallenia.auth.widget.AuthFooter;
import com.zallenia.auth.widget.AuthHeader;

import unnamed.AuthCallback;
import unnamed.AuthGateway;
import unnamed.AuthGatewayImpl;
import unnamed.AuthInteractor;
import unnamed.AuthViewModel;
import unnamed.ErrorObserver;
import unnamed.RestorePasswordCallback;
import unnamed.SignInHost;
import unnamed.TextWatcherAdapter;
import unnamed.TextWatcherAdapterDefaults;
import unnamed.Validators;

public class RestorePasswordActivity extends SignInHost implements View.OnClickListener, TextWatcherAdapter {

    public AuthHeader header;

    public EditText emailField;

    public View sendButton;

    public AuthFooter footer;

    /**
     * Filled by readArguments and read by setUpContent. It stays null when there are no arguments
     * or no email extra, and setText(null) then leaves the field empty.
     */
    public String initialEmail;

    @Override
    public boolean readArguments(Bundle arguments) {
        initialEmail = arguments != null ? arguments.getString("app.intent.extra.EMAIL") : null; // Optional "email" argument
        return true;
    }

    @Override
    public void findViews() {
        header = findViewById(R.id.header_restore_password);
        emailField = findViewById(R.id.et_restore_password_email);
        sendButton = findViewById(R.id.btn_restore_password_send);
        footer = findViewById(R.id.footer_restore_password);
    }

    @Override
    public void setUpContent(Bundle savedInstanceState) {
        ((AuthViewModel) viewModel).errorEvent.observe(this, new ErrorObserver(this));
        // Set values
        emailField.setText(initialEmail);
        // Set listeners
        header.setBtnSkipOnClickListener(this);
        // The watcher is added after setText, so the prefilled email does not fire
        // afterTextChanged, and the enabled state is computed once explicitly below.
        emailField.addTextChangedListener(this);
        sendButton.setOnClickListener(this);
        footer.setBtnRightOnClickListener(this);
        // Validate input
        sendButton.setEnabled(Validators.isValidEmail(emailField.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Update SEND button state on every input character of email typed
        sendButton.setEnabled(Validators.isValidEmail(emailField.getText().toString()));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The header and footer buttons are matched by their fixed layout ids, and the send button
        // by its own view id.
        if (id == R.id.btn_auth_header_skip) {
            goBack();
        } else if (id == sendButton.getId()) {
            // Send restore password request
            AuthViewModel authViewModel = viewModel;
            // The typed text is trimmed before sending, as Validators.isValidEmail trims it.
            String email = emailField.getText().toString().trim();
            // The view model's interactor and gateway are cast to their concrete types to reach
            // the API directly, so any other implementation throws ClassCastException here.
            AuthInteractor interactor = (AuthInteractor) authViewModel.interactor;
            AuthGateway gateway = interactor.gateway;
            AuthCallback callback = new AuthCallback(interactor, interactor, null);
            AuthGatewayImpl gatewayImpl = (AuthGatewayImpl) gateway;
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            body.addProperty("email", email);
            // The request is enqueued asynchronously, and its outcome passes through
            // RestorePasswordCallback to the interactor-backed callback built above.
            gatewayImpl.api.restorePassword(body).enqueue(new RestorePasswordCallback(gatewayImpl, callback));
            // The check screen opens right away with request code 15389, without waiting for the
            // reply.
            startActivityForResult(new Intent(this, RestorePasswordCheckActivity.class), 15389);
        } else if (id == R.id.btn_auth_footer_right) {
            // Passes the trimmed text, which may be empty or invalid, to the email sign-up screen.
            EmailSignUpActivity.start(this, emailField.getText().toString().trim());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_restore_password;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The two callbacks this screen does not use are passed on to TextWatcherAdapterDefaults.
        TextWatcherAdapterDefaults.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherAdapterDefaults.onTextChanged(this, s, start, before, count);
    }
}
