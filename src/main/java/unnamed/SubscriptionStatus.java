/*
 * An immutable snapshot of the signed-in user's account standing. Every field is final and is set
 * once, in the constructor, from the values the caller read out of those rows.
 */
package unnamed;

/**
 * The signed-in user's standing as the authorization_info, entitlements and downloaded_episode_counter rows give it (null where there is no row).
 */
public class SubscriptionStatus {
    /**
     * The only primitive field, so unlike the others it can never be null.
     */
    public final boolean isAuthorized;
    /**
     * The boxed types let an absent row read as null rather than 0. A caller that unboxes one
     * without a null check gets a NullPointerException.
     */
    public final Integer authType;
    public final Integer entitlements;
    public final Long subscriptionDate;
    public final Long subscriptionCancelDate;
    public final Integer subscriptionsCount;
    public final Integer queueSize;
    public final Integer bookmarksCount;
    public final Integer downloadedEpisodesCount;
    public final String userId;
    public final String rcOriginUserId;
    public final String premiumProduct;

    /**
     * Takes all twelve values by position. Neighbouring parameters share types (Integer, Long,
     * String), so two swapped arguments still compile.
     */
    public SubscriptionStatus(boolean isAuthorized, Integer authType, Integer entitlements, Long subscriptionDate, Long subscriptionCancelDate, Integer subscriptionsCount, Integer queueSize, Integer bookmarksCount, Integer downloadedEpisodesCount, String userId, String rcOriginUserId, String premiumProduct) {
        this.isAuthorized = isAuthorized;
        this.authType = authType;
        this.entitlements = entitlements;
        this.subscriptionDate = subscriptionDate;
        this.subscriptionCancelDate = subscriptionCancelDate;
        this.subscriptionsCount = subscriptionsCount;
        this.queueSize = queueSize;
        this.bookmarksCount = bookmarksCount;
        this.downloadedEpisodesCount = downloadedEpisodesCount;
        this.userId = userId;
        this.rcOriginUserId = rcOriginUserId;
        this.premiumProduct = premiumProduct;
    }
}
