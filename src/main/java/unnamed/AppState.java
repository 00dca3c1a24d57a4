/*
 * Declares eight measurement flags through flag(), giving each its name and the same value as both
 * of its defaults. It gathers them in the fixed allFlags list and exposes one mutable registration
 * list under three names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags: each with its name and default (there is no flag service, so the
 * defaults hold), and the lists that the flag suppliers register with.
 */
public final class AppState {
    public static final ConfigFlag<Boolean> CONSENT_REQUIRED = flag("consent_required", false);
    public static final ConfigFlag<Boolean> CONSENT_CHECK_FLAG = flag("consent_check", false);
    /**
     * The literal 15000L is a long, so this flag's type resolves to ConfigFlag<Long>.
     */
    public static final ConfigFlag<Long> AD_ID_CACHE_TIME = flag("ad_id_cache_time", 15000L);
    public static final ConfigFlag<String> DEFAULT = flag("default", "");
    public static final ConfigFlag<Boolean> DEFAULT_PARAMS_ENABLED = flag("default_event_params", false);
    public static final ConfigFlag<Boolean> KEEP_ALIVE = flag("keep_alive", false);
    public static final ConfigFlag<String> REQUESTED_SETTING = flag("requested_setting", "");
    public static final ConfigFlag<Boolean> sessionUpdateFlag = flag("session_update", false);

    /**
     * allFlags is read-only, and a flag declared above but left out of this list is missing from
     * it.
     */
    public static final List<ConfigFlag<?>> allFlags = Collections.unmodifiableList(Arrays.asList(
            CONSENT_REQUIRED, CONSENT_CHECK_FLAG, AD_ID_CACHE_TIME, DEFAULT, DEFAULT_PARAMS_ENABLED,
            KEEP_ALIVE, REQUESTED_SETTING, sessionUpdateFlag));
    public static final List<Object> registeredFlags = new ArrayList<>();
    /**
     * entries and states refer to the very same list as registeredFlags, so anything added through
     * one of the three names shows in all of them.
     */
    public static final List<Object> entries = registeredFlags;
    public static final List<Object> states = registeredFlags;

    private AppState() {
    }

    private static <V> ConfigFlag<V> flag(String name, V defaultValue) {
        return new ConfigFlag<>(name, defaultValue, defaultValue, null, null);
    }
}
