package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Sibling of the copied Twitter Kit session store: values kept in one private SharedPreferences file. */
public class SharedPreferencesBackend implements StorageBackend {
    public final SharedPreferences preferences;

    public SharedPreferencesBackend(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
