/*
 * Receives one AuthResponse, annotated as non-null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface ResultListener2 {
    void onResult(@RecentlyNonNull final AuthResponse response);
}
