package unnamed;

/** A podcast as the server returns it (the columns of the podcast table, plus the subscription flag). */
public class PodcastEntity {
    @JsonField("id")
    public String id;
    @JsonField("title")
    public String title;
    @JsonField("description")
    public String description;
    @JsonField("imageUrl")
    public String imageUrl;
    @JsonField("isExclusive")
    public boolean isExclusive;
    @JsonField("isRichAudio")
    public boolean isRichAudio;
    @JsonField("hasNewEpisode")
    public boolean hasNewEpisode;
    @JsonField("link")
    public String link;
    @JsonField("creationDate")
    public long creationDate;
    @JsonField("seasonsCount")
    public int seasonsCount;
    @JsonField("episodesCount")
    public int episodesCount;
    @JsonField("subscriptionsCount")
    public int subscriptionsCount;
    @JsonField("isSubscribed")
    public boolean isSubscribed;

    @Override
    public String toString() {
        return "{\"PodcastEntity\":{\"id\":\"" + id + "\", \"title\":\"" + title + "\"}}";
    }
}
