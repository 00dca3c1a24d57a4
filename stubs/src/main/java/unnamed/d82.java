package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** Sibling of the Play services copies: a pending result's status listener under its short names. */
public final class d82 {
    private d82() {
    }

    public interface a extends PendingResult.StatusListener {
        void a(Status status);

        @Override
        default void onComplete(Status status) {
            a(status);
        }
    }
}
