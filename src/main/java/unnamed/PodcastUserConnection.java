/*
 * Mutable pair of podcast and user ids. Two pairs are equal when both ids match, the hash is built
 * from both ids, and the text form is JSON-like.
 */
package unnamed;

import java.util.Objects;

public class PodcastUserConnection {
    public String podcastId;

    public String userId;

    public PodcastUserConnection(String podcastId,String userId) {
        this.podcastId = podcastId;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PodcastUserConnection.class != o.getClass()) return false;
        PodcastUserConnection pUC = (PodcastUserConnection) o;

        return Objects.equals(podcastId, pUC.podcastId) &&
                Objects.equals(userId, pUC.userId);
    }

    @Override
    public int hashCode() {
        // The constant 0 only seeds the hash; pairs with equal ids still get equal hashes.
        return Objects.hash(0, podcastId, userId);
    }

    @Override
    public java.lang.String toString() {
        // Values are quoted but not escaped, and a null id prints as "null". For example, ids p1
        // and u1 give {"PodcastUserConnectionRoomEntity":{"index":"0", "podcastId":"p1",
        // "userId":"u1"}}.
        StringBuilder builder = new StringBuilder();
        builder.append("{\"PodcastUserConnectionRoomEntity\":{");
        builder.append("\"index\":\"").append(0).append("\", ");
        builder.append("\"podcastId\":\"").append(podcastId).append("\", ");
        builder.append("\"userId\":\"").append(userId).append("\"");
        builder.append("}}");
        return builder.toString();
    }
}
