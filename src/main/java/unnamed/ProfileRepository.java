package unnamed;

import androidx.lifecycle.LiveData;

/** The profiles: profileStore keeps them (ItemCallback saves there), q reads one by id (ProfileLookup). */
public class ProfileRepository {
    public final Object profileStore;

    public ProfileRepository(ProfileDataStore profileStore) {
        this.profileStore = profileStore;
    }

    /** The live profile stored under the id. */
    public LiveData<Profile> q(String id) {
        return ((ProfileDataStore) profileStore).get(id);
    }
}
