/*
 * User identity plus optional analytics properties; equality, hashing and the string form use only
 * isAuthorized and userId.
 */
package unnamed;

import java.util.Objects;

public final class UserState {
	public boolean isAuthorized;
	public String userId;
	/** The user properties that analytics reports, filled from the authorization info; null when unknown. */
	public String authType;
	public Integer entitlements;
	public Long subDate;
	public Long subCancelDate;
	public Integer podcastsSubCount;
	public Integer queueSize;
	public Integer bookmarksCount;
	public Integer cachedEpisodesCount;
	public String userIdentifier;
	public String rcOriginUserId;
	public String premiumProduct;
	public UserState(boolean isAuthorized, String userId) {
		this.isAuthorized = isAuthorized;
		this.userId = userId;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || UserState.class != o.getClass()) return false;
		UserState user = (UserState) o;
		// Two states that differ only in authType, entitlements or other optional fields compare
		// equal and hash alike.
		return isAuthorized == user.isAuthorized &&
				Objects.equals(userId, user.userId);
	}
	@Override
	public int hashCode() {
		return Objects.hash(isAuthorized, userId);
	}
	@Override
	public String toString() {
		// Prints JSON-like text under the key "UserSate" with the flag quoted, e.g.
		// {"UserSate":{"isAuthorized":"true", "userId":"u1"}}; a null userId prints as "null".
		return '{' +
				"\"UserSate\":{\"isAuthorized\":\"" + isAuthorized + "\", " +
				"\"userId\":\"" + userId + "\"}" +
				'}';
	}
}
