/*
 * Routes a launch intent to a screen in two stages. It first parses the intent's data URI with the
 * shared DeepLinkHandler, or falls back to a URI wrapped in the link query parameter. It then
 * passes the same intent to Firebase Dynamic Links. Whether the direct parse produced a bundle
 * travels as a flag into both the success and the failure listener, together with the same
 * NavigationCallback. A null intent skips both stages and navigates with no link and no data.
 */
package com.zallenia.entry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.FirebaseDynamicLinks;
import unnamed.NotificationHelper;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.FirebaseApp;
import unnamed.DynamicLinkHandler;
import unnamed.DeepLinkHandler;
import unnamed.NavigationCallback;
import unnamed.AppUtils;
import unnamed.DynamicLinkFailureListener;

public class NavigationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.applyThemeStatusBar(getWindow());
        handleIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent();
    }

    public final void handleIntent() {

        Intent intent = getIntent();

        /*giving control further*/
        NavigationCallback callback = new NavigationCallback(this);

        // The handler comes from a static field on NotificationHelper and is cast without a check,
        // so that field must already hold a DeepLinkHandler before this activity starts.
        DeepLinkHandler handler = (DeepLinkHandler) NotificationHelper.startupCallbacks;
        Uri uri = null;
        if (intent != null) {
            Uri data = intent.getData();
            boolean handled;
            if (data != null) {
                Bundle bundle = handler.parseUri(data);
                // parseUri copies every query parameter, so a wrapped link is looked for whenever
                // the "link" parameter is there, not only when nothing was read.
                if (bundle == null || data.getQueryParameter("link") != null) {
                    // the deep link may be wrapped in a "link" query parameter
                    String link = data.getQueryParameter("link");
                    if (!AppUtils.isEmptyText(link)) {
                        try {
                            uri = Uri.parse(link);
                        } catch (Exception ignored) {
                        }
                    }
                    // When the link parameter is empty or fails to parse, uri stays null and that
                    // null is what gets parsed and then used as data.
                    bundle = handler.parseUri(uri);
                    data = uri;
                }
                // Only a non-null bundle counts as handled, and data then holds whichever URI
                // produced it, either the original one or the unwrapped link.
                if (bundle != null) {
                    callback.navigate(data, bundle, false);
                    String message = "processDeepLink success without firebase:\n link = " + data + "\n data = " + bundle;
                    handled = true;
                } else {
                    handled = false;
                }
            } else {
                handled = false;
            }

            FirebaseDynamicLinks dynamicLinks;
            synchronized (FirebaseDynamicLinks.class) {
                // The FirebaseDynamicLinks instance is taken from the FirebaseApp returned by
                // FirebaseApp.b() while the FirebaseDynamicLinks class lock is held.
                FirebaseApp app = FirebaseApp.b();
                synchronized (FirebaseDynamicLinks.class) {
                    app.a();
                    dynamicLinks = app.g.a(FirebaseDynamicLinks.class);
                }
            }
            // Both listeners are bound to this activity and get the handled flag and the same
            // callback, so the outcome of the direct parse reaches whichever listener runs.
            dynamicLinks.a(intent)
                    .addOnSuccessListener(this, new DynamicLinkHandler(handler, handled, this, callback, intent))
                    .addOnFailureListener(this, new DynamicLinkFailureListener(intent, handled, callback));
        } else {
            // With no intent there is nothing to parse, so navigation is asked for with a null URI
            // and a null bundle.
            callback.navigate(null, null, false);
        }

    }

}
