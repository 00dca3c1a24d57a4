package unnamed;

import android.content.Context;

/**
 * Sibling of the Play services copies: an API entry point (GoogleApi) bound to its context, API,
 * options and settings.
 */
public class ItemBinder<O> {
    public final Context context;
    public final Object api;
    public final O options;
    public final Settings settings;

    public ItemBinder(Context context, Object api, O options, Settings settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
