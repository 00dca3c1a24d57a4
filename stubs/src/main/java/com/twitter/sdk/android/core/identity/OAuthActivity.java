package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Twitter Kit's web sign-in screen: there is no Twitter here, so it signs in at once
 * with a fixed local account and returns RESULT_OK with the extras tk (token), ts (secret),
 * screen_name and user_id.
 */
public class OAuthActivity extends Activity {
    public static final String TOKEN = "local-twitter-token";
    public static final String SECRET = "local-twitter-secret";
    public static final String SCREEN_NAME = "local_listener";
    public static final long USER_ID = 1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("tk", TOKEN);
        result.putExtra("ts", SECRET);
        result.putExtra("screen_name", SCREEN_NAME);
        result.putExtra("user_id", USER_ID);
        setResult(RESULT_OK, result);
        finish();
    }
}
