/*
 * Email sign-up screen that collects a first name, email and password, pre-filling the email
 * passed through start. Each input has its own watcher that clears that field's error and
 * re-checks whether sign-up is allowed. The sign-up tap builds the JSON request from the view
 * model's repository and data source and enqueues it, with an AuthResultObserver whose callback
 * wraps the view model's authEvents. onError shows codes 400003 to 400005 under the matching input
 * and sends codes 409001 to 409004 to the existing-account screens.
 */
package com.zallenia.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.zallenia.R;
import com.zallenia.auth.widget.AuthFooter;
import com.zallenia.auth.widget.AuthHeader;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import unnamed.AlreadyExistEmailIntent;
import unnamed.ApiError;
import unnamed.AppUtils;
import unnamed.AuthDataSource;
import unnamed.AuthRepository;
import unnamed.AuthResultObserver;
import unnamed.DefaultAuthRepository;
import unnamed.EmailSignUpResultObserver;
import unnamed.EventLiveData;
import unnamed.JsonBodies;
import unnamed.LiveDataCallback;
import unnamed.RemoteAuthDataSource;
import unnamed.RequestSchedulers;
import unnamed.Requests;
import unnamed.ResultSchedulers;
import unnamed.ScreenStateObserver;
import unnamed.SignInHost;
import unnamed.SignInViewModel;
import unnamed.TextWatcherAdapter;
import unnamed.TextWatcherAdapterDefaults;
import unnamed.Validators;

public class EmailSignUpActivity extends SignInHost implements View.OnClickListener {

    public AuthHeader header;
    public TextInputLayout firstNameLayout;
    public EditText firstNameInput;
    public TextInputLayout emailLayout;
    public EditText emailInput;
    public TextInputLayout passwordLayout;
    public EditText passwordInput;
    public View signUpButton;
    public AuthFooter footer;

    /**
     * Email from the launch bundle; start writes it under the same key that restoreState reads.
     */
    public String email;

    //============================================================================================
    //                                       Init
    //============================================================================================
    public static void start(Activity activity, String email) {
        Intent i = new Intent(activity, EmailSignUpActivity.class);
        // The key must stay equal to the one read in restoreState here and in
        // AlreadyExistEmailActivity.
        i.putExtra("app.intent.extra.EMAIL", email);

        activity.startActivityForResult(i, 15389);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        viewModel.navigation
                .observe(this, new ScreenStateObserver(this));

        // Filled before the watchers exist, so this neither clears an error nor runs the check.
        emailInput.setText(email);

        header.setBtnSkipOnClickListener(this);
        signUpButton.setOnClickListener(this);
        footer.setBtnRightOnClickListener(this);

        // Evaluated once here because the field watchers are only added afterwards.
        updateSignUpEnabled();

        // Three separate watchers rather than one, so each knows which layout's error to clear.
        firstNameInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clears the error onError sets for code 400005 as soon as the user edits the
                // first name.
                firstNameLayout.setError(null);
                updateSignUpEnabled();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The unused TextWatcher callbacks only delegate to TextWatcherAdapterDefaults.
                TextWatcherAdapterDefaults.beforeTextChanged(this, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextWatcherAdapterDefaults.onTextChanged(this, s, start, before, count);
            }
        });

        emailInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clears the error onError sets for code 400003.
                emailLayout.setError(null);
                updateSignUpEnabled();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                TextWatcherAdapterDefaults.beforeTextChanged(this, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextWatcherAdapterDefaults.onTextChanged(this, s, start, before, count);
            }
        });

        passwordInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clears the error onError sets for code 400004.
                passwordLayout.setError(null);
                updateSignUpEnabled();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                TextWatcherAdapterDefaults.beforeTextChanged(this, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextWatcherAdapterDefaults.onTextChanged(this, s, start, before, count);
            }
        });

        viewModel.authResult
                .observe(this, new EmailSignUpResultObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_sign_up;
    }

    @Override
    public void bindViews() {
        header = findViewById(R.id.header_email_sign_up);
        firstNameLayout = findViewById(R.id.til_email_sign_up_firs_name);
        firstNameInput = findViewById(R.id.et_email_sign_up_firs_name);
        emailLayout = findViewById(R.id.til_email_sign_up_email);
        emailInput = findViewById(R.id.et_email_sign_up_email);
        passwordLayout = findViewById(R.id.til_email_sign_up_password);
        passwordInput = findViewById(R.id.et_email_sign_up_password);
        signUpButton = findViewById(R.id.btn_email_sign_up_sign_up);
        footer = findViewById(R.id.footer_email_sign_up);
    }

    @Override
    public boolean restoreState(Bundle bundle) {
        // A null bundle leaves email null; true is returned either way.
        email = bundle != null
                ? bundle.getString("app.intent.extra.EMAIL")
                : null;

        return true;
    }

    //============================================================================================
    //                                       Error handling
    //============================================================================================
    @SuppressLint("SwitchIntDef")
    @Override
    public void onError(ApiError error) {
        // Codes 400003 to 400005 stay on this screen as field errors, 409001 to 409004 open
        // another screen, and everything else goes to the base handler. Example: 409003 starts
        // AlreadyExistSocialActivity with 5912, which shows twitterButton there.
        switch (error.code) {
            case 400003:
                emailLayout.setError(error.message);
                break;
            case 400004:
                passwordLayout.setError(error.message);
                break;
            case 400005:
                firstNameLayout.setError(error.message);
                break;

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
                // Unlike the sign-in screen, this launch passes the typed, untrimmed email through
                // AlreadyExistEmailIntent.
                startActivityForResult(new
                                AlreadyExistEmailIntent(this, AlreadyExistEmailActivity.class,
                                emailInput.getText().toString()),
                        15389);
                break;

            default:
                super.onError(error);
        }
    }

    //============================================================================================
    //                                      Validation
    //============================================================================================
    public final void updateSignUpEnabled() {
        // Example: "   " trims to length 0, so validFirstName is false; " Ann" trims to length 3
        // and passes. The trim check rejects whitespace-only names whatever AppUtils.isEmpty
        // decides.
        final String firstNameText = firstNameInput.getText().toString();

        final boolean validFirstName = !AppUtils.isEmpty(firstNameText) &&
                firstNameText.trim().length() >= 1;

        // The email and password checks use the raw text, while the request body carries trimmed
        // values.
        signUpButton.setEnabled(validFirstName
                && Validators.isValidEmail(emailInput.getText().toString())
                && Validators.hasMinimumLength(passwordInput.getText().toString()));
    }

    //============================================================================================
    //                                     Interactions
    //============================================================================================
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btn_auth_header_skip) {
            skip();

        } else if (viewId == signUpButton.getId()) {
            SignInViewModel model = this.viewModel;
            String firstNameText = firstNameInput.getText().toString().trim();
            String emailText = emailInput.getText().toString().trim();
            String passwordText = passwordInput.getText().toString().trim();
            AuthRepository repository = model.authRepository;
            EventLiveData authEvents = model.authEvents;
            // The casts here and below require the repository to be a DefaultAuthRepository and
            // its data source a RemoteAuthDataSource; any other type throws ClassCastException.
            DefaultAuthRepository defaultRepository = (DefaultAuthRepository) repository;
            // The observer built next gets the repository twice, this callback wrapping
            // authEvents, and the callback scheduler from ResultSchedulers.
            LiveDataCallback callback = new LiveDataCallback<>(authEvents);
            AuthDataSource dataSource = defaultRepository.dataSource;
            // Read before the body is built so it can go in as an optional field.
            String deviceToken = defaultRepository.getDeviceToken();
            AuthResultObserver observer = new AuthResultObserver(defaultRepository, defaultRepository,
                    callback, ResultSchedulers.callback());
            RemoteAuthDataSource remoteDataSource = (RemoteAuthDataSource) dataSource;

            // email, password and firstName are always added, trimmed; lastName is passed as null
            // and deviceToken as read above, both through JsonBodies.addOptional.
            JsonObject body = new JsonObject();
            body.addProperty("email", emailText);
            body.addProperty("password", passwordText);
            body.addProperty("firstName", firstNameText);
            JsonBodies.addOptional(body, "lastName", null);
            JsonBodies.addOptional(body, "deviceToken", deviceToken);
            // The call runs on the RequestSchedulers.request() scheduler, and its result goes to
            // the observer built above.
            Requests.enqueue(remoteDataSource.api.signUpEmail(body), observer, RequestSchedulers.request());

        } else if (viewId == R.id.btn_auth_footer_right) {
            // Closes this screen and returns to whichever screen started it for result.
            finish();
        }
    }
}
