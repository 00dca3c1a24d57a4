package unnamed;

import android.content.Context;

/** Sibling of the copied Firebase measurement runtime: the runtime (mz2) under the name its initializers and content controller use. */
public class AppComponent extends mz2 {
    public AppComponent(Context context) {
        super(context);
    }
}
