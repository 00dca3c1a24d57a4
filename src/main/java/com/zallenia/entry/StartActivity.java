/*
 * Chooses what happens when the app starts. It compares the version stored under app_start_config
 * with 51, writes 51 back, and sends an app_install analytics event when no version was stored.
 * When the device is connected, control passes to NotificationHelper.initialize with a sign-in
 * callback. An offline first launch uses a fallback callback instead. Any other offline launch
 * acts on an actionType extra or opens the main screen.
 */
package com.zallenia.entry;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.NotificationHelper;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.PodcastIntents;
import unnamed.AnalyticsEventBuilder;
import unnamed.ConnectivityHelper;
import unnamed.DeepLinkHandler;
import unnamed.StartupFallbackCallback;
import unnamed.AppUtils;
import unnamed.StartupSignInCallback;

public class StartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.applyThemeStatusBar(getWindow());

        // A missing entry reads as -1, and the new value is written right after, so the comparison
        // uses the value left by the previous launch. For example, no entry gives type 1, a stored
        // 40 gives type 2 and a stored 51 gives type 0.
        final int lastVersion = getSharedPreferences("app_start_config", Context.MODE_PRIVATE).getInt("last_app_version", -1);
        getSharedPreferences("app_start_config", Context.MODE_PRIVATE).edit().putInt("last_app_version", 51).apply();
        final int appStartType;
        if (lastVersion == -1) {
            appStartType = 1;
        } else if (lastVersion < 51) {
            appStartType = 2;
        } else {
            appStartType = 0;
        }

        // Only type 1 can occur here among the first-launch values, so the install event fires
        // once per fresh preference store.
        boolean isFirstLaunch = appStartType == 1 || appStartType == -1;

        if (isFirstLaunch) {
            new AnalyticsEventBuilder("app_install").send();
        }

        // Connectivity is checked before anything else, so when the device is online the intent
        // extras are not read in this method at all.
        if (ConnectivityHelper.isConnected(this))
        {
            NotificationHelper.initialize(this, new StartupSignInCallback(this));

        } else if(isFirstLaunch) {
            //init firstLaunch scenario
            NotificationHelper.initialize(this, new StartupFallbackCallback(this));

        } else {
            boolean handled = false;

            Intent intent = getIntent();
            // Offline launches coming from a notification carry actionType and read the link from
            // the internalLink or externalLink extra.
            if (intent != null && intent.hasExtra("actionType")) {
                intent = getIntent();
                if (intent != null) {
                    String action = intent.getStringExtra("actionType");
                    if (!AppUtils.isEmptyText(action)) {
                        switch (action) {
                            case "openInternalLink": {
                                String url = intent.getStringExtra("internalLink");
                                DeepLinkHandler processor = (DeepLinkHandler) NotificationHelper.startupCallbacks;
                                // The internal URL must pass isElisionUri before parseUri and
                                // openScreen run, and an exception while opening is swallowed,
                                // which leaves handled false.
                                if (!AppUtils.isEmptyText(url) && processor.isElisionUri(Uri.parse(url))) {
                                    try {
                                        handled = processor.openScreen(this, processor.parseUri(Uri.parse(url)), false);
                                    } catch (Exception ignored) {
                                    }
                                }
                                break;
                            }
                            case "openExternalLink": {
                                String url = intent.getStringExtra("externalLink");
                                if (!AppUtils.isEmptyText(url)) {
                                    AppUtils.openLink(this, url);
                                    // An external link counts as handled as soon as its URL is
                                    // non-empty, whatever openLink does with it.
                                    handled = true;
                                }
                                break;
                            }
                        }
                    }
                }
            }

            // Unknown action types, empty URLs, rejected internal links and swallowed failures all
            // end here and open the main screen through the shared navigator.
            if (!handled) {
                PodcastIntents intents = NotificationHelper.navigator;
                intents.startSafely(this, intents.createIntent("com.zallenia.intent.action.open.MAIN"));
            }
        }

        // This runs on every branch and applies the platform fade animations to the transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

}
