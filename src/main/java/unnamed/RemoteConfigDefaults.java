package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * The app's Remote Config defaults, set at start before the fetch: the premium paywall, offer and
 * offer-success payloads that PremiumContentParser also falls back to. The onboarding statements
 * have no default (their steps are skipped until Remote Config has them).
 */
public class RemoteConfigDefaults extends HashMap<String, Object> {

    public RemoteConfigDefaults(Context context) {
        putAll(PremiumContentParser.defaultPayloads);
    }
}
