/*
 * Static helpers for Google Sign-In. One builds the intent that opens the library's
 * SignInHubActivity with this app's sign-in configuration. The other clears the factory's stored
 * sign-in clients and, when an n82.e instance exists, bumps its counter and queues a message on
 * its handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class GoogleSignInUtils {
    public static Logger2 LOG = new Logger2("GoogleSignInCommon");

    /**
     * The configuration is wrapped in a Bundle under "config", and that Bundle is itself stored
     * under "config" on the intent, so readers must unwrap twice. setClass pins the target to the
     * activity class inside this app.
     */
    public static Intent getSignInIntent2(Context context, GoogleSignInOptions googleSignInOptions) {
        LOG.log("getSignInIntent()");
        SignInConfiguration signInConfiguration = new SignInConfiguration(context.getPackageName(), googleSignInOptions);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", signInConfiguration);
        intent.putExtra("config", bundle);
        return intent;
    }

    public static void clearAllState(Context context) {

        // The client factory is cleared first, before any other step runs.
        SignInClientFactory.getInstance(context).clear();
        Set<c82> set = c82.a;
        synchronized (set) {
        }
        Iterator<c82> it = set.iterator();
        if (it.hasNext()) {
            c82 next = it.next();
            Objects.requireNonNull(next);
            throw new UnsupportedOperationException();
        }

        // The counter increment and the message are both done while holding n82.d. If n82.e is
        // null there is nothing to notify.
        synchronized (n82.d) {
            n82 manager = n82.e;
            if (manager != null) {
                manager.n.incrementAndGet();
                Handler handler = manager.r;
                // Posting at the front of the queue makes this message run ahead of anything
                // already waiting on that handler.
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
