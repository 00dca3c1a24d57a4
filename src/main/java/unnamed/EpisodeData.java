/*
 * Holds one episode as an immutable value: every field is final and is set once by the
 * constructor, which stores each argument without checks. equals compares all twenty-three fields,
 * hashCode hashes the same twenty-three, and toString lists them in a JSON-like string. A field
 * added to the class must go into all three methods to keep equality, hashing and output
 * consistent.
 */
package unnamed;

import java.util.Objects;

public class EpisodeData {

    public final String id;
    public final String title;
    public final String imageUrl;
    public final String audioUrl;
    public final int episodeNumber;
    public final int seasonNumber;
    public final long duration;
    public final long publicationDate;
    public final String podcastId;
    public final int commentsCount;
    public final int likesCount;
    public final int listenersCount;
    public final boolean isCommented;
    public final boolean isLiked;
    public final String link;
    public final long lastPlayPosition;
    public final long listenedDateTime;
    public final int sharesCount;
    public final boolean isExplicit;
    public final boolean isExclusive;
    public final boolean isPremium;
    public final boolean isRichAudio;
    public final float playbackSpeed;

    /**
     * Arguments are assigned positionally, so callers must keep this long parameter order.
     * Swapping two parameters of the same type, such as duration and publicationDate, would
     * compile without error.
     */
    public EpisodeData(String id, String title, String imageUrl, String audioUrl, int episodeNumber, int seasonNumber, long duration, long publicationDate, String podcastId, int commentsCount, int likesCount,
                       int listenersCount, boolean isCommented, boolean isLiked, String link, long lastPlayPosition, long listenedDateTime, int sharesCount, boolean isExplicit, boolean isExclusive, boolean isPremium, boolean isRichAudio, float playbackSpeed) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.duration = duration;
        this.publicationDate = publicationDate;
        this.podcastId = podcastId;
        this.commentsCount = commentsCount;
        this.likesCount = likesCount;
        this.listenersCount = listenersCount;
        this.isCommented = isCommented;
        this.isLiked = isLiked;
        this.link = link;
        this.lastPlayPosition = lastPlayPosition;
        this.listenedDateTime = listenedDateTime;
        this.sharesCount = sharesCount;
        this.isExplicit = isExplicit;
        this.isExclusive = isExclusive;
        this.isPremium = isPremium;
        this.isRichAudio = isRichAudio;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means that an instance of a subclass is never equal to an
        // EpisodeData.
        if (o == null || EpisodeData.class != o.getClass()) return false;
        EpisodeData that = (EpisodeData) o;
        // The && chain stops at the first mismatch, with primitive checks coming before string
        // checks. playbackSpeed uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // id, title, audioUrl and podcastId call equals directly, so they must be non-null on this
        // object. imageUrl and link go through Objects.equals and may be null.
        return episodeNumber == that.episodeNumber && seasonNumber == that.seasonNumber && duration == that.duration && publicationDate == that.publicationDate && commentsCount == that.commentsCount && likesCount == that.likesCount && listenersCount == that.listenersCount && isCommented == that.isCommented && isLiked == that.isLiked && lastPlayPosition == that.lastPlayPosition && listenedDateTime == that.listenedDateTime && sharesCount == that.sharesCount && isExplicit == that.isExplicit && isExclusive == that.isExclusive && isPremium == that.isPremium && isRichAudio == that.isRichAudio && Float.compare(that.playbackSpeed, playbackSpeed) == 0 && id.equals(that.id) && title.equals(that.title) && Objects.equals(imageUrl, that.imageUrl) && audioUrl.equals(that.audioUrl) && podcastId.equals(that.podcastId) && Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        // The float and long values are boxed by Objects.hash. Float hashing follows the same
        // bit-level rule as Float.compare, so two speeds that equals accepts always give the same
        // hash.
        return Objects.hash(id, title, imageUrl, audioUrl, episodeNumber, seasonNumber, duration, publicationDate, podcastId, commentsCount, likesCount, listenersCount, isCommented, isLiked, link, lastPlayPosition, listenedDateTime, sharesCount, isExplicit, isExclusive, isPremium, isRichAudio, playbackSpeed);
    }

    @Override
    public String toString() {
        // Every value, numbers and booleans included, is wrapped in quotes. A null field prints as
        // the text null, and strings are inserted without escaping.
        return  "{\"EpisodeDataEntity\":{\"id\":\"" +   id + "\", \"title\":\"" +   title + "\", \"imageUrl\":\"" +   imageUrl + "\", \"audioUrl\":\"" +   audioUrl + "\", \"episodeNumber\":\"" +   episodeNumber + "\", \"seasonNumber\":\"" +   seasonNumber + "\", \"duration\":\"" +   duration + "\", \"publicationDate\":\"" +   publicationDate + "\", \"podcastId\":\"" +   podcastId + "\", \"commentsCount\":\"" +   commentsCount + "\", \"likesCount\":\"" +   likesCount + "\", \"listenersCount\":\"" +   listenersCount + "\", \"isCommented\":\"" +   isCommented + "\", \"isLiked\":\"" +   isLiked + "\", \"link\":\"" +   link + "\", \"lastPlayPosition\":\"" +   lastPlayPosition + "\", \"listenedDateTime\":\"" +   listenedDateTime + "\", \"sharesCount\":\"" +   sharesCount + "\", \"isExplicit\":\"" +   isExplicit + "\", \"isExclusive\":\"" +   isExclusive + "\", \"isPremium\":\"" +   isPremium + "\", \"isRichAudio\":\"" +   isRichAudio + "\", \"playbackSpeed\":\"" +   playbackSpeed + "\"}}";
    }
}
