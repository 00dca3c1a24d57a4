package unnamed;

import android.content.Context;

/** Stands in for the Firebase component's config value that ContextStringIntFactory builds: a context, a name and a version. */
public class AppConfig {
    public final Context context;
    public final String name;
    public final int version;

    public AppConfig(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
