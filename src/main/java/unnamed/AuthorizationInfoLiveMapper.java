package unnamed;

import androidx.arch.core.util.Function;

/**
 * The authorization query's row as the UserState whose properties UserAttributeReporter sends
 * (no row: null). The signed-in user's id is also their user identifier.
 */
public final class AuthorizationInfoLiveMapper implements Function<SubscriptionStatus, UserState> {
    public static final AuthorizationInfoLiveMapper INSTANCE = new AuthorizationInfoLiveMapper();

    @Override
    public UserState apply(SubscriptionStatus row) {
        if (row == null) return null;
        UserState state = new UserState(row.isAuthorized, row.userId);
        state.authType = AnalyticPropertiesMapper.authTypeName(row.authType);
        state.entitlements = row.entitlements;
        state.subDate = row.subscriptionDate;
        state.subCancelDate = row.subscriptionCancelDate;
        state.podcastsSubCount = row.subscriptionsCount;
        state.queueSize = row.queueSize;
        state.bookmarksCount = row.bookmarksCount;
        state.cachedEpisodesCount = row.downloadedEpisodesCount;
        state.userIdentifier = row.userId;
        state.rcOriginUserId = row.rcOriginUserId;
        state.premiumProduct = row.premiumProduct;
        return state;
    }
}
