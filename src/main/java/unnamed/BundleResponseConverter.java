/*
 * Task continuation that unwraps a successful task's result as a Bundle; for any failed task it
 * throws an IOException with message SERVICE_NOT_AVAILABLE that carries the task's exception as
 * its cause.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class BundleResponseConverter implements TaskContinuation {
    public static final TaskContinuation INSTANCE = new BundleResponseConverter();

    @Override
    public final Object then(CompletedTask task) throws IOException {
        int marker = RpcSupport.MARKER;
        if (task.isSuccessful()) {
            // The cast throws ClassCastException if a successful task holds something other than a
            // Bundle.
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String.valueOf(task.getException()).length();
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
