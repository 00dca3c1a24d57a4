package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links: there is no link service here to resolve a short link, so
 * a(intent) (getDynamicLink) completes at once with no pending link data (null), as the service
 * does for an intent that carries no dynamic link.
 */
public class FirebaseDynamicLinks {
    public Task<Object> a(Intent intent) {
        return Tasks.forResult(null);
    }
}
