package unnamed;

import android.content.Context;

/** The app container's source of the application context. */
public class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
