/*
 * Keeps the advertising identifier and its limit-ad-tracking flag from the platform provider in
 * memory, and refreshes both once a cache time read per package from the settings has run out.
 * fetchAdvertisingIdInfo owns the three fields and fills them. getAdvertisingIdIfConsented and
 * getHashedAdvertisingId both go through it. Those two differ only in an optional consent gate and
 * in digesting the identifier.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Objects;

public final class AdvertisingIdHelper extends ServiceHelper {
    public String cachedAdvertisingId;
    public boolean limitAdTracking;
    public long expiresAtMillis;

    public AdvertisingIdHelper(UploadRequest y) {
        super(y);
    }

    /**
     * Returns the advertising ID along with the limit-ad-tracking setting. If consent is checked and tracking
     * is not allowed, returns {@code ["", false]}.
     */
    public final Pair<String, Boolean> getAdvertisingIdIfConsented(String savePackageName, ConsentSettings consent) {
        // Consent is consulted only when both the rollout and the consent-required setting are on;
        // otherwise the identifier is fetched whatever consent says.
        if (FeatureRollout.isEnabled() && app.settings.getFlag(AppState.CONSENT_REQUIRED)) {
            if (!consent.isTrackingAllowed()) {
                return new Pair<>("", false);
            }
        }
        return fetchAdvertisingIdInfo(savePackageName);
    }

    /**
     * Returns the advertising ID as a hex digest, or null when no digest is available.
     */
    @Deprecated
    public final String getHashedAdvertisingId(String savePackageName) {
        checkInitialized();
        String advertisingId = fetchAdvertisingIdInfo(savePackageName).first;
        MessageDigest messageDigest = BundleUtils.getMessageDigest();
        if (messageDigest == null) {
            return null;
        }
        // Signum 1 makes the digest a positive number, and %032X zero-pads it to at least 32
        // uppercase hex digits, so a digest starting with byte 0x0A keeps its leading "0A".
        return String.format(Locale.US, "%032X", new BigInteger(1, messageDigest.digest(advertisingId.getBytes())));
    }

    /**
     * Returns the cached advertising ID and limit-ad-tracking flag, refreshing them once expired.
     */
    @Deprecated
    public final Pair<String, Boolean> fetchAdvertisingIdInfo(String savePackageName) {
        checkInitialized();

        Objects.requireNonNull((Config) app.clock);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so changing the wall clock neither extends nor cuts short
        // the cache.
        if (cachedAdvertisingId != null && elapsedRealtime < expiresAtMillis) {
            return new Pair<>(cachedAdvertisingId, limitAdTracking);
        }

        MeasurementSettings appConfig = app.settings;
        Objects.requireNonNull(appConfig);
        long k = appConfig.getLong(savePackageName, AppState.AD_ID_CACHE_TIME);

        // Expiry is set before the lookup, so a failed lookup is also served from cache until it
        // runs out; for example, a cache time of 1000 at time 5000 expires at 6000.
        expiresAtMillis = elapsedRealtime + k;

        try {
            AdIdProvider.Info info = AdIdProvider.getInfo(app.context);
            cachedAdvertisingId = info.id;
            limitAdTracking = info.limitAdTracking;

            // A null identifier becomes empty so that later getBytes calls never see null.
            if (cachedAdvertisingId == null) cachedAdvertisingId = "";

        } catch (Exception ex) {
            logger().warning.log("Unable to get advertising id", ex);
            // On failure limitAdTracking keeps whatever value it held before.
            cachedAdvertisingId = "";
        }
        return new Pair<>(cachedAdvertisingId, limitAdTracking);
    }

    @Override
    public final boolean isMeasurementEnabled() {
        return false;
    }
}
