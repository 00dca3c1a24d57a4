/*
 * Wraps a map of providers keyed by string, held as given.
 */
package unnamed;

import java.util.Map;

public class ProviderMap {
    public ProviderMap(Map<String, Provider> providers) {
        this.providers = providers;
    }

    public final Map<String, Provider> providers;
}
