package unnamed;

/** Who the listener is to the app: signed in or not, how, what they have and what they keep. */
public class AuthorizationInfo {
    public final boolean isAuthorized;
    public final String authType;
    public final int entitlements;
    public final long subscriptionDate;
    public final long subscriptionCancelDate;
    public final int subscriptionsCount;
    public final int queueSize;
    public final int bookmarksCount;
    public final int downloadedEpisodesCount;
    public final String userId;
    public final String rcOriginUserId;
    public final String premiumProduct;

    public AuthorizationInfo(boolean isAuthorized, String authType, int entitlements, long subscriptionDate,
                             long subscriptionCancelDate, int subscriptionsCount, int queueSize, int bookmarksCount,
                             int downloadedEpisodesCount, String userId, String rcOriginUserId, String premiumProduct) {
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
