package unnamed;

/** Saves a fetched profile in the profile store, off the main thread (ItemCallback). */
public class SaveProfileTask implements Runnable {
    public final ProfileDataStore store;
    public final Profile profile;

    public SaveProfileTask(ProfileDataStore store, Profile profile) {
        this.store = store;
        this.profile = profile;
    }

    @Override
    public void run() {
        store.save(profile);
    }
}
