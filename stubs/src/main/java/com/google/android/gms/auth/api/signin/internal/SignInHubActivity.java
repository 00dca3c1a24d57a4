package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google's sign-in screen (there is no Google account service here). Started with a
 * "config" bundle holding a SignInConfiguration, it signs in at once with a fixed local account
 * and returns RESULT_OK with extras "googleSignInAccount" (a GoogleSignInAccount) and
 * "googleSignInStatus" (Status.RESULT_SUCCESS). Without a configuration it returns
 * RESULT_CANCELED.
 */
public class SignInHubActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final String EXTRA_STATUS = "googleSignInStatus";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle config = getIntent().getBundleExtra("config");
        if (config == null || config.getParcelable("config") == null) {
            setResult(RESULT_CANCELED);
        } else {
            GoogleSignInAccount account = new GoogleSignInAccount("local-google-listener",
                    "local-google-id-token", "google.listener@example.com", "Google Listener");
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_ACCOUNT, account)
                    .putExtra(EXTRA_STATUS, Status.RESULT_SUCCESS));
        }
        finish();
    }
}
