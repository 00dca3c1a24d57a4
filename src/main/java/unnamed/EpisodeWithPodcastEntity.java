package unnamed;

/** An episode as the server returns it, with its podcast inside. */
public class EpisodeWithPodcastEntity {
    @JsonField("id")
    public String id;
    @JsonField("title")
    public String title;
    @JsonField("imageUrl")
    public String imageUrl;
    @JsonField("audioUrl")
    public String audioUrl;
    @JsonField("episodeNumber")
    public int episodeNumber;
    @JsonField("seasonNumber")
    public int seasonNumber;
    @JsonField("duration")
    public long duration;
    @JsonField("publicationDate")
    public long publicationDate;
    @JsonField("commentsCount")
    public int commentsCount;
    @JsonField("likesCount")
    public int likesCount;
    @JsonField("listenersCount")
    public int listenersCount;
    @JsonField("sharesCount")
    public int sharesCount;
    @JsonField("link")
    public String link;
    @JsonField("isLiked")
    public boolean isLiked;
    @JsonField("isExplicit")
    public boolean isExplicit;
    @JsonField("isExclusive")
    public boolean isExclusive;
    @JsonField("isPremium")
    public boolean isPremium;
    @JsonField("isRichAudio")
    public boolean isRichAudio;
    @JsonField("podcast")
    public PodcastEntity podcast;

    @Override
    public String toString() {
        return "{\"EpisodeWithPodcastEntity\":{\"id\":\"" + id + "\", \"title\":\"" + title + "\", \"audioUrl\":\""
                + audioUrl + "\", \"podcast\":" + podcast + "}}";
    }
}
