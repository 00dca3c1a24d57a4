package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * When the dynamic link lookup fails and the link was not already handled locally, navigation
 * goes on without link data (the start screen or onboarding).
 */
public final class DynamicLinkFailureListener implements OnFailureListener {
    public final Intent intent;
    public final boolean handled;
    public final NavigationCallback callback;

    public DynamicLinkFailureListener(Intent intent, boolean handled, NavigationCallback callback) {
        this.intent = intent;
        this.handled = handled;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        if (!handled) {
            callback.navigate(intent.getData(), null, false);
        }
    }
}
