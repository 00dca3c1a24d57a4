package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The application context as the stores see it: a source of named preference files. */
public class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public SharedPreferences getSharedPreferences(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
