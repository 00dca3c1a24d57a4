/*
 * Each firebase_tokens row that a live query emits is copied field for field into FirebaseTokens,
 * and one stateless shared instance serves all callers.
 */
package unnamed;

import androidx.arch.core.util.Function;

/** The firebase_tokens row as FirebaseTokens (no row: null). */
public final class FirebaseTokensLiveMapper implements Function<FirebaseTokenRecord, FirebaseTokens> {
    public static final FirebaseTokensLiveMapper INSTANCE = new FirebaseTokensLiveMapper();

    @Override
    public FirebaseTokens apply(FirebaseTokenRecord row) {
        return row == null ? null : new FirebaseTokens(row.instanceId, row.deviceToken);
    }
}
