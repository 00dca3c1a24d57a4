package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Sibling of the Firebase/Play services copies: what a cloud-messaging receiver hands intents to
 * (CloudMessagingReceiver); each call returns the broadcast's result code. Nothing is delivered
 * here, so both answer 500 (handled, no result).
 */
public abstract class IntentDispatcher {
    public int handleIntent(Context context, Intent intent) {
        return 500;
    }

    public int handleWrappedIntent(Context context, Intent wrapped) {
        return 500;
    }
}
