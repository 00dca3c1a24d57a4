/*
 * Carries one podcast entry of a discover list, adding display and counter fields to the position
 * data of DiscoverItemEntity. equals requires the exact same class and a true super.equals, then
 * compares each of the fourteen fields declared here. hashCode feeds the super hash and the same
 * fourteen fields into Objects.hash, so objects that are equal also hash equal. toString renders
 * every field plus the inherited type and position into a JSON-like string.
 */
package unnamed;

import java.util.Objects;

public class DiscoverPodcastEntity extends DiscoverItemEntity {

    public int innerPosition;
    public String innerPositionSuffix;
    public String title;
    public String imageUrl;
    public String description;
    public long creationDate;
    public boolean isExclusive;
    public boolean isRichAudio;
    public int seasonsCount;
    public int episodesCount;
    public int subscriptionsCount;
    public String link;
    public boolean hasNewEpisode;
    public boolean isSubscribed;

    /**
     * position and pos are passed to DiscoverItemEntity, and every other argument is stored as
     * given without checks.
     */
    public DiscoverPodcastEntity(int position, int pos, int innerPosition, String innerPositionSuffix, String title, String imageUrl, String description, long creationDate, boolean isExclusive,
                                 boolean isRichAudio, int seasonsCount, int episodesCount, int subscriptionsCount, String link, boolean hasNewEpisode, boolean isSubscribed) {
        super(position, pos);
        this.innerPosition = innerPosition;
        this.innerPositionSuffix = innerPositionSuffix;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.creationDate = creationDate;
        this.isExclusive = isExclusive;
        this.isRichAudio = isRichAudio;
        this.seasonsCount = seasonsCount;
        this.episodesCount = episodesCount;
        this.subscriptionsCount = subscriptionsCount;
        this.link = link;
        this.hasNewEpisode = hasNewEpisode;
        this.isSubscribed = isSubscribed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison rather than instanceof means that an instance of a subclass never
        // equals an instance of this class, which keeps the method symmetric.
        if (o == null || DiscoverPodcastEntity.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DiscoverPodcastEntity that = (DiscoverPodcastEntity) o;

        // innerPositionSuffix and title are called with equals directly, so this object needs them
        // non-null. imageUrl, description and link go through Objects.equals, which accepts null
        // on either side.
        return innerPosition == that.innerPosition && creationDate == that.creationDate && isExclusive == that.isExclusive && isRichAudio == that.isRichAudio && seasonsCount == that.seasonsCount
                && episodesCount == that.episodesCount && subscriptionsCount == that.subscriptionsCount && hasNewEpisode == that.hasNewEpisode && isSubscribed == that.isSubscribed
                && innerPositionSuffix.equals(that.innerPositionSuffix) && title.equals(that.title) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(description, that.description)
                && Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        // Any field added to equals must also be added here, or equal objects could hash
        // differently.
        return Objects.hash(super.hashCode(), innerPosition, innerPositionSuffix, title, imageUrl, description, creationDate, isExclusive, isRichAudio, seasonsCount, episodesCount,
                subscriptionsCount, link, hasNewEpisode, isSubscribed);
    }

    @Override
    public String toString() {
        // innerPosition and innerPositionSuffix are joined with nothing between them into one
        // value, so 3 and "rd" print as "3rd". Values are inserted as they are, so a null prints
        // as the text null.
        return "{\"DiscoverPodcastDbEntity\":{\"innerPosition\":\"" +
                innerPosition + ""
                + innerPositionSuffix + "\", \"title\":\""
                + title + "\", \"imageUrl\":\""
                + imageUrl + "\", \"description\":\""
                + description + "\", \"creationDate\":\""
                + creationDate + "\", \"isExclusive\":\""
                + isExclusive + "\", \"isRichAudio\":\""
                + isRichAudio + "\", \"seasonsCount\":\""
                + seasonsCount + "\", \"episodesCount\":\""
                + episodesCount + "\", \"subscriptionsCount\":\""
                + subscriptionsCount + "\", \"link\":\""
                + link + "\", \"hasNewEpisode\":\""
                + hasNewEpisode + "\", \"isSubscribed\":\""
                + isSubscribed + "\", \"type\":\"" + type + "\", \"position\":\"" + position + "\"}}";
    }

}
