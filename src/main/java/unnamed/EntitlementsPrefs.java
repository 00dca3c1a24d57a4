/*
 * Keeps entitlements in a StorePreferences built over the shared preferences named
 * "entitlements_store" when constructed.
 */
package unnamed;

/** Holds the listener's entitlements ("entitlements"). */
public class EntitlementsPrefs {
    public static final Object lock = new Object();
    public static EntitlementsPrefs instance;

    public final StorePreferences preferences;

    public EntitlementsPrefs(AppContext context) {
        preferences = new StorePreferences(context.getSharedPreferences("entitlements_store"));
    }
}
