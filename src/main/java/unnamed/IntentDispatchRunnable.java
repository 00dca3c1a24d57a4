/*
 * Runs an intent handler for a broadcast and then finishes its PendingResult. If the intent
 * carries an Intent under the wrapped_intent extra, handleWrappedIntent receives that inner
 * intent. Otherwise the outer intent goes to handleIntent. The returned code is stored on the
 * pending result only when resultRequired is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Обрабатывает интент (или вложенный в него интент) и завершает {@link BroadcastReceiver.PendingResult}.
 */
public final class IntentDispatchRunnable implements Runnable {
    public final IntentDispatcher dispatcher;
    public final Intent intent;
    public final Context context;
    public final boolean resultRequired;
    public final BroadcastReceiver.PendingResult pendingResult;

    public IntentDispatchRunnable(IntentDispatcher dispatcher, Intent intent, Context context,
                                  boolean resultRequired, BroadcastReceiver.PendingResult pendingResult) {
        this.dispatcher = dispatcher;
        this.intent = intent;
        this.context = context;
        this.resultRequired = resultRequired;
        this.pendingResult = pendingResult;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void run() {
        final IntentDispatcher dispatcher = this.dispatcher;
        final Intent intent = this.intent;
        final Context context = this.context;
        final boolean resultRequired = this.resultRequired;
        final BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        Objects.requireNonNull(dispatcher);
        int result;
        try {
            Parcelable wrappedIntent = intent.getParcelableExtra("wrapped_intent");
            Intent wrapped;
            // An extra holding another Parcelable type counts as absent, so the outer intent is
            // handled instead.
            if (wrappedIntent instanceof Intent) {
                wrapped = (Intent) wrappedIntent;
            } else {
                wrapped = null;
            }
            result = wrapped != null? dispatcher.handleWrappedIntent(context, wrapped) : dispatcher.handleIntent(context, intent);
            if (resultRequired) {
                pendingResult.setResultCode(result);
            }
        } finally {
            // Finishing in finally ends the broadcast even when a handler throws, so the pending
            // result is not left open.
            pendingResult.finish();
        }
    }
}
