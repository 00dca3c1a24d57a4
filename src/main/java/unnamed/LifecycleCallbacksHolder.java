/*
 * Builds a LifecycleRegistry bound to the application reached from the given context; the registry
 * holds a set of activity lifecycle callbacks.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class LifecycleCallbacksHolder {
    public final LifecycleRegistry lifecycleRegistry;

    public LifecycleCallbacksHolder(Context appContext) {
        // Going through getApplicationContext lets an Activity or other context be passed; the
        // cast throws if the result is not an Application.
        Application application = (Application) appContext.getApplicationContext();
        this.lifecycleRegistry = new LifecycleRegistry(application);
    }

    public abstract static class Component {
    }

    public static class LifecycleRegistry {
        public final Set<Application.ActivityLifecycleCallbacks> callbacks = new HashSet();
        public final Application application;

        public LifecycleRegistry(Application application) {
            this.application = application;
        }
    }
}
