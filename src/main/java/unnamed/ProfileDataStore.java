package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/** Keeps the saved profiles by id, each as a live value that its observers see change. */
public class ProfileDataStore {
    public final Map<String, MutableLiveData<Profile>> profiles = new HashMap<>();

    /** Called off the main thread (SaveProfileTask): the value is posted. */
    public void save(Profile profile) {
        live(profile.id).postValue(profile);
    }

    public synchronized LiveData<Profile> get(String id) {
        return live(id);
    }

    private synchronized MutableLiveData<Profile> live(String id) {
        MutableLiveData<Profile> value = profiles.get(id);
        if (value == null) {
            value = new MutableLiveData<>();
            profiles.put(id, value);
        }
        return value;
    }
}
