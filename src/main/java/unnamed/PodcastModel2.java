/*
 * An immutable display model of a podcast. equals compares all eleven fields, while hashCode uses
 * five of them. These stay consistent because equal objects agree on those five.
 */
package unnamed;

import java.util.Objects;

/** A podcast as the lists show it: a row of podcast_view. */
public class PodcastModel2 {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String description;
    public final String shareUrl;
    public final boolean exclusiveBudget;
    public final boolean richBudget;
    public final boolean hasNewEpisode;
    public final int episodes;
    public final int subscribers;
    public final boolean isSubscribed;

    public PodcastModel2(String id, String title, String imageUrl, String description, String shareUrl,
                         boolean exclusiveBudget, boolean richBudget, boolean hasNewEpisode, int episodes,
                         int subscribers, boolean isSubscribed) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.shareUrl = shareUrl;
        this.exclusiveBudget = exclusiveBudget;
        this.richBudget = richBudget;
        this.hasNewEpisode = hasNewEpisode;
        this.episodes = episodes;
        this.subscribers = subscribers;
        this.isSubscribed = isSubscribed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a PodcastModel equal a PodcastModel2 with the same values, since the
        // subclass adds no fields.
        if (!(o instanceof PodcastModel2)) return false;
        PodcastModel2 that = (PodcastModel2) o;
        return exclusiveBudget == that.exclusiveBudget && richBudget == that.richBudget
                && hasNewEpisode == that.hasNewEpisode && episodes == that.episodes
                && subscribers == that.subscribers && isSubscribed == that.isSubscribed
                && Objects.equals(id, that.id) && Objects.equals(title, that.title)
                && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(description, that.description)
                && Objects.equals(shareUrl, that.shareUrl);
    }

    @Override
    public int hashCode() {
        // Two models that differ only in, say, description share a hash but are not equal. Any
        // field added here must also be compared in equals, or equal objects could hash
        // differently.
        return Objects.hash(id, title, imageUrl, subscribers, isSubscribed);
    }

    @Override
    public String toString() {
        // Gives the same short text as PodcastEntity's toString, always naming the type
        // PodcastModel, whichever class the object is.
        return "{\"PodcastModel\":{\"id\":\"" + id + "\", \"title\":\"" + title + "\"}}";
    }
}
