/*
 * Holds one podcast episode's metadata, counters, playback position and user flags, and can be
 * passed between Android components as a Parcelable. Most fields are final; lastPlayPosition,
 * isLiked and isInQueue are the only ones that can change after construction. equals and hashCode
 * both cover all 26 fields, so changing a mutable field changes equality and the hash, which
 * matters for objects held in hash-based collections. writeToParcel and the Parcel constructor
 * share one fixed field order, and CREATOR ties that constructor to the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Episode2 implements Parcelable {
    public final String episodeId;
    public final String title;
    public final String imageUrl;
    public final String podcastId;
    public final String podcastTitle;
    public final String podcastImageUrl;
    public final String audioUrl;
    public final int seasonNumber;
    public final int episodeNumber;
    public final boolean isExplicit;
    public final boolean isExclusive;
    public final boolean isPremium;
    public final boolean isRichAudio;
    public final long publicationDate;
    /**
     * Must share a unit with lastPlayPosition, since getProgress divides one by the other; a value
     * of zero or below means progress cannot be computed.
     */
    public final long duration;
    public final int listenersCount;
    public final int likesCount;
    public final int commentsCount;
    public final int sharesCount;
    public final String link;
    /**
     * Mutable playback position; a negative value makes getProgress return 0.
     */
    public long lastPlayPosition;
    /**
     * Mutable, while likesCount stays final, so toggling this flag does not change the stored
     * count.
     */
    public boolean isLiked;
    public final boolean isCommented;
    public final boolean isSubscribed;
    public final long listenedDateTime;
    /**
     * Mutable, and included in equals and hashCode like every other field.
     */
    public boolean isInQueue;

    /**
     * Parameter order differs from field order: seasonNumber and episodeNumber follow
     * podcastImageUrl, and audioUrl comes after sharesCount, so positional callers must follow
     * this signature.
     */
    public Episode2(String episodeId, String title, String imageUrl, String podcastId, String podcastTitle, String podcastImageUrl, int seasonNumber, int episodeNumber, boolean isExplicit, boolean isExclusive, boolean isPremium, boolean isRichAudio, long publicationDate, long duration, int listenersCount, int likesCount, int commentsCount, int sharesCount, String audioUrl, String link, long lastPlayPosition, boolean isLiked, boolean isCommented, boolean isSubscribed, long listenedDateTime, boolean isInQueue) {
        this.episodeId = episodeId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.podcastId = podcastId;
        this.podcastTitle = podcastTitle;
        this.podcastImageUrl = podcastImageUrl;
        this.audioUrl = audioUrl;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.isExplicit = isExplicit;
        this.isExclusive = isExclusive;
        this.isPremium = isPremium;
        this.isRichAudio = isRichAudio;
        this.publicationDate = publicationDate;
        this.duration = duration;
        this.listenersCount = listenersCount;
        this.likesCount = likesCount;
        this.commentsCount = commentsCount;
        this.sharesCount = sharesCount;
        this.link = link;
        this.lastPlayPosition = lastPlayPosition;
        this.isLiked = isLiked;
        this.isCommented = isCommented;
        this.isSubscribed = isSubscribed;
        this.listenedDateTime = listenedDateTime;
        this.isInQueue = isInQueue;
    }

    /**
     * Returns the played fraction, e.g. position 30000 with duration 120000 gives 0.25; a duration
     * of zero or less, or a negative position, gives 0. No upper bound is applied, so a position
     * past the duration yields a value above 1.
     */
    public float getProgress() {
        if (duration != -1 && duration > 0 && lastPlayPosition >= 0) {
            return (float) lastPlayPosition / duration;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so an instance of a subclass is never equal to an Episode2.
        if (o == null || Episode2.class != o.getClass()) return false;
        Episode2 that = (Episode2) o;
        // episodeId, title, podcastId, podcastTitle and audioUrl are dereferenced directly, so a
        // null in one of them on this object throws NullPointerException, while imageUrl,
        // podcastImageUrl and link may be null on either side.
        return seasonNumber == that.seasonNumber &&
                episodeNumber == that.episodeNumber &&
                isExplicit == that.isExplicit &&
                isExclusive == that.isExclusive &&
                isPremium == that.isPremium &&
                isRichAudio == that.isRichAudio &&
                publicationDate == that.publicationDate &&
                duration == that.duration &&
                listenersCount == that.listenersCount &&
                likesCount == that.likesCount &&
                commentsCount == that.commentsCount &&
                sharesCount == that.sharesCount &&
                lastPlayPosition == that.lastPlayPosition &&
                isLiked == that.isLiked &&
                isCommented == that.isCommented &&
                isSubscribed == that.isSubscribed &&
                listenedDateTime == that.listenedDateTime &&
                isInQueue == that.isInQueue &&
                episodeId.equals(that.episodeId) &&
                title.equals(that.title) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                podcastId.equals(that.podcastId) &&
                podcastTitle.equals(that.podcastTitle) &&
                Objects.equals(podcastImageUrl, that.podcastImageUrl) &&
                audioUrl.equals(that.audioUrl) &&
                Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal episodes hash alike; the value taken
        // before and after changing lastPlayPosition, isLiked or isInQueue can differ.
        return Objects.hash(episodeId, title, imageUrl, podcastId, podcastTitle, podcastImageUrl, seasonNumber, episodeNumber, isExplicit, isExclusive, isPremium, isRichAudio, publicationDate, duration, listenersCount, likesCount, commentsCount, sharesCount, audioUrl, link, lastPlayPosition, isLiked, isCommented, isSubscribed, listenedDateTime, isInQueue);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Produces JSON-shaped text in which every value, numbers and booleans included, is
        // wrapped in quotes; values are appended without escaping, and null strings appear as the
        // word null inside quotes.
        stringBuilder.append("{\"Episode\":{")
                .append("\"id\":\"")
                .append(episodeId)
                .append("\", \"title\":\"")
                .append(title)
                .append("\", \"imageUrl\":\"")
                .append(imageUrl)
                .append("\", \"podcastId\":\"")
                .append(podcastId)
                .append("\", \"podcastTitle\":\"")
                .append(podcastTitle)
                .append("\", \"podcastImageUrl\":\"")
                .append(podcastImageUrl)
                .append("\", \"seasonNumber\":\"")
                .append(seasonNumber)
                .append("\", \"episodeNumber\":\"")
                .append(episodeNumber)
                .append("\", \"isExplicit\":\"")
                .append(isExplicit)
                .append("\", \"isExclusive\":\"")
                .append(isExclusive)
                .append("\", \"isPremium\":\"")
                .append(isPremium)
                .append("\", \"isRichAudio\":\"")
                .append(isRichAudio)
                .append("\", \"publicationDate\":\"")
                .append(publicationDate)
                .append("\", \"duration\":\"")
                .append(duration)
                .append("\", \"listenersCount\":\"")
                .append(listenersCount)
                .append("\", \"likesCount\":\"")
                .append(likesCount)
                .append("\", \"commentsCount\":\"")
                .append(commentsCount)
                .append("\", \"sharesCount\":\"")
                .append(sharesCount)
                .append("\", \"audioUrl\":\"")
                .append(audioUrl)
                .append("\", \"link\":\"")
                .append(link)
                .append("\", \"lastPlayPosition\":\"")
                .append(lastPlayPosition)
                .append("\", \"isLiked\":\"")
                .append(isLiked)
                .append("\", \"isCommented\":\"")
                .append(isCommented)
                .append("\", \"isSubscribed\":\"")
                .append(isSubscribed)
                .append("\", \"listenedDateTime\":\"")
                .append(listenedDateTime)
                .append("\", \"isInQueue\":\"")
                .append(isInQueue)
                .append("\"}}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes in a fixed order that the Parcel constructor reads back field by field; the flags
        // argument is not used. Adding, removing or reordering a field needs the same change in
        // both places, or every later value is read from the wrong position.
        parcel.writeString(episodeId);
        parcel.writeString(title);
        parcel.writeString(imageUrl);
        parcel.writeString(podcastId);
        parcel.writeString(podcastTitle);
        parcel.writeString(podcastImageUrl);
        parcel.writeInt(seasonNumber);
        parcel.writeInt(episodeNumber);
        // Booleans travel as one byte each, 1 for true and 0 for false.
        parcel.writeByte((byte) (isExplicit ? 1 : 0));
        parcel.writeByte((byte) (isExclusive ? 1 : 0));
        parcel.writeByte((byte) (isPremium ? 1 : 0));
        parcel.writeByte((byte) (isRichAudio ? 1 : 0));
        parcel.writeLong(publicationDate);
        parcel.writeLong(duration);
        parcel.writeInt(listenersCount);
        parcel.writeInt(likesCount);
        parcel.writeInt(commentsCount);
        parcel.writeInt(sharesCount);
        parcel.writeString(audioUrl);
        parcel.writeString(link);
        parcel.writeLong(lastPlayPosition);
        parcel.writeByte((byte) (isLiked ? 1 : 0));
        parcel.writeByte((byte) (isCommented ? 1 : 0));
        parcel.writeByte((byte) (isSubscribed ? 1 : 0));
        parcel.writeLong(listenedDateTime);
        parcel.writeByte((byte) (isInQueue ? 1 : 0));
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor
     * and newArray returns an array of the requested length filled with nulls.
     */
    public static final Creator<Episode2> CREATOR = new Creator<Episode2>() {
        @Override
        public Episode2 createFromParcel(Parcel parcel) {
            return new Episode2(parcel);
        }

        @Override
        public Episode2[] newArray(int i) {
            return new Episode2[i];
        }
    };

    /**
     * Reads fields in exactly the sequence writeToParcel writes them, e.g. seasonNumber is the
     * seventh value and the first int; strings written as null come back as null.
     */
    public Episode2(Parcel parcel) {
        episodeId = parcel.readString();
        title = parcel.readString();
        imageUrl = parcel.readString();
        podcastId = parcel.readString();
        podcastTitle = parcel.readString();
        podcastImageUrl = parcel.readString();
        seasonNumber = parcel.readInt();
        episodeNumber = parcel.readInt();
        // Any nonzero byte counts as true, matching the 1/0 encoding used when writing.
        isExplicit = parcel.readByte() != 0;
        isExclusive = parcel.readByte() != 0;
        isPremium = parcel.readByte() != 0;
        isRichAudio = parcel.readByte() != 0;
        publicationDate = parcel.readLong();
        duration = parcel.readLong();
        listenersCount = parcel.readInt();
        likesCount = parcel.readInt();
        commentsCount = parcel.readInt();
        sharesCount = parcel.readInt();
        audioUrl = parcel.readString();
        link = parcel.readString();
        lastPlayPosition = parcel.readLong();
        isLiked = parcel.readByte() != 0;
        isCommented = parcel.readByte() != 0;
        isSubscribed = parcel.readByte() != 0;
        listenedDateTime = parcel.readLong();
        isInQueue = parcel.readByte() != 0;
    }
}
