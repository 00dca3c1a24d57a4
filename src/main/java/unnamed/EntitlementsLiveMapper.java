package unnamed;

import androidx.arch.core.util.Function;

/** Stored entitlements as ActiveResource; no row counts as none (0), as getEntitlements does. */
public final class EntitlementsLiveMapper implements Function<Integer, ActiveResource> {
    public static final EntitlementsLiveMapper INSTANCE = new EntitlementsLiveMapper();

    @Override
    public ActiveResource apply(Integer entitlements) {
        return new ActiveResource(entitlements != null ? entitlements : 0);
    }
}
