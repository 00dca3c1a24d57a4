package unnamed;

import androidx.lifecycle.Observer;

import com.appsflyer.AppsFlyerLib;

/** A new messaging token goes to AppsFlyer too (its uninstall measurement pushes through it). */
public final class FirebaseTokensObserver implements Observer<FirebaseTokens> {
    public static final FirebaseTokensObserver INSTANCE = new FirebaseTokensObserver();

    @Override
    public void onChanged(FirebaseTokens tokens) {
        if (tokens != null && !Checks.isEmptyText(tokens.firebaseInstanceId)) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(AppHelper.sharedInstance.appModule.context,
                    tokens.firebaseInstanceId);
        }
    }
}
