/*
 * Receives a result, treats it as a Profile and saves it through the profile store with
 * SaveProfileTask on BackgroundExecutor. A null profile is ignored.
 */
package unnamed;

import java.util.Objects;

public class ItemCallback extends ResultHandler {
    public final ProfileRepository manager;

    public ItemCallback(final ProfileRepository manager, final HandlerConfig managers, final ResultCallback listener) {
        super(managers, listener);
        this.manager = manager;
    }

    @Override
    public void onResult(final Object o) {
        final Profile profile = (Profile) o;
        final ProfileDataStore store = (ProfileDataStore) this.manager.profileStore;
        // The store is checked before the null test, so a missing store throws even when the
        // result is null.
        Objects.requireNonNull(store);
        if (profile != null) {
            BackgroundExecutor.execute(new SaveProfileTask(store, profile));
        }
    }
}
