package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's login screen: there is no Facebook here, so it logs in at once
 * with a fixed local account and returns RESULT_OK with the extras access_token and user_id.
 */
public class FacebookActivity extends Activity {
    public static final String ACCESS_TOKEN = "local-facebook-token";
    public static final String USER_ID = "local-facebook-user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("access_token", ACCESS_TOKEN);
        result.putExtra("user_id", USER_ID);
        setResult(RESULT_OK, result);
        finish();
    }
}
