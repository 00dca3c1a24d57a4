/*
 * Holds a saved episode's fields so they can be written to and restored from an Android Parcel,
 * and turned back into an Episode2 for display. The Episode2 constructor and the Parcel
 * constructor both fill the same fourteen fields. writeToParcel and the Parcel constructor must
 * keep exactly the same field order, and fromBytes uses CREATOR to rebuild an object from raw
 * parcel bytes. equals and hashCode cover all fourteen fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DownloadEpisode implements Parcelable {

    public String id;
    public String title;
    public String imageUrl;
    public String podcastId;
    public String podcastTitle;
    public String podcastImageUrl;
    public int seasonNumber;
    public int episodeNumber;
    public long publicationDate;
    public long duration;
    public String audioUrl;
    public String link;

    /**
     * Playback state kept with the metadata; both fields take part in equals and hashCode.
     */
    public long lastPlayPosition;
    public long listenedDateTime;

    /**
     * Only these fourteen fields are copied; anything else on Episode2 is lost and comes back as
     * defaults from toEpisode.
     */
    public DownloadEpisode(Episode2 episode) {
        this.id = episode.episodeId;
        this.title = episode.title;
        this.imageUrl = episode.imageUrl;
        this.podcastId = episode.podcastId;
        this.podcastTitle = episode.podcastTitle;
        this.podcastImageUrl = episode.podcastImageUrl;
        this.seasonNumber = episode.seasonNumber;
        this.episodeNumber = episode.episodeNumber;
        this.publicationDate = episode.publicationDate;
        this.duration = episode.duration;
        this.audioUrl = episode.audioUrl;
        this.link = episode.link;
        this.lastPlayPosition = episode.lastPlayPosition;
        this.listenedDateTime = episode.listenedDateTime;
    }

    /**
     * Reads in the order writeToParcel writes: six strings, two ints, two longs, two strings, two
     * longs. A change on one side must be mirrored on the other, or every later field shifts.
     */
    public DownloadEpisode(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.podcastId = in.readString();
        this.podcastTitle = in.readString();
        this.podcastImageUrl = in.readString();
        this.seasonNumber = in.readInt();
        this.episodeNumber = in.readInt();
        this.publicationDate = in.readLong();
        this.duration = in.readLong();
        this.audioUrl = in.readString();
        this.link = in.readString();
        this.lastPlayPosition = in.readLong();
        this.listenedDateTime = in.readLong();
    }

    /** The episode as the lists and the player show it (counts and the listener's flags are not kept). */
    public Episode2 toEpisode() {
        // The arguments are positional, so swapping two of the same type still compiles but stores
        // values in the wrong fields.
        return new Episode2(id, title, imageUrl, podcastId, podcastTitle, podcastImageUrl, seasonNumber, episodeNumber,
                false, false, false, false, publicationDate, duration, 0, 0, 0, 0, audioUrl, link, lastPlayPosition,
                false, false, false, listenedDateTime, false);
    }

    /**
     * Expects bytes produced by marshalling a parcel that holds writeToParcel's output; a null
     * array throws on episodeBytes.length.
     */
    public static DownloadEpisode fromBytes(byte[] episodeBytes) {
        Parcelable.Creator<DownloadEpisode> creator = DownloadEpisode.CREATOR;
        
        Parcel episodeParcel = Parcel.obtain();
        episodeParcel.unmarshall(episodeBytes, 0, episodeBytes.length);
        // Rewinding is needed because unmarshall leaves the data position at the end of the data.
        episodeParcel.setDataPosition(0);
        DownloadEpisode result = (DownloadEpisode) creator.createFromParcel(episodeParcel);
        episodeParcel.recycle();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a DownloadEpisode.
        if (o == null || DownloadEpisode.class != o.getClass()) return false;
        DownloadEpisode that = (DownloadEpisode) o;
        return seasonNumber == that.seasonNumber &&
                episodeNumber == that.episodeNumber &&
                publicationDate == that.publicationDate &&
                duration == that.duration &&
                lastPlayPosition == that.lastPlayPosition &&
                listenedDateTime == that.listenedDateTime &&
                id.equals(that.id) &&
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
        // Hashes the same fourteen fields equals compares, so equal objects give equal hashes; a
        // null string hashes as 0.
        return Objects.hash(
                id,
                title,
                imageUrl,
                podcastId,
                podcastTitle,
                podcastImageUrl,
                seasonNumber,
                episodeNumber,
                publicationDate,
                duration,
                audioUrl,
                link,
                lastPlayPosition,
                listenedDateTime
        );
    }

    @Override
    public String toString() {
        // JSON-like text for logs: values are inserted without escaping, and numbers are quoted
        // like strings.
        return "{" +
                "\"DownloadEpisode\":{" +
                "\"id\":\"" + id + '\"' +
                ", \"title\":\"" + title + '\"' +
                ", \"imageUrl\":\"" + imageUrl + '\"' +
                ", \"podcastId\":\"" + podcastId + '\"' +
                ", \"podcastTitle\":\"" + podcastTitle + '\"' +
                ", \"podcastImageUrl\":\"" + podcastImageUrl + '\"' +
                ", \"seasonNumber\":\"" + seasonNumber + '\"' +
                ", \"episodeNumber\":\"" + episodeNumber + '\"' +
                ", \"publicationDate\":\"" + publicationDate + '\"' +
                ", \"duration\":\"" + duration + '\"' +
                ", \"audioUrl\":\"" + audioUrl + '\"' +
                ", \"link\":\"" + link + '\"' +
                ", \"lastPlayPosition\":\"" + lastPlayPosition + '\"' +
                ", \"listenedDateTime\":\"" + listenedDateTime + '\"' +
                "}}";
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        dest.writeString(this.podcastId);
        dest.writeString(this.podcastTitle);
        dest.writeString(this.podcastImageUrl);
        dest.writeInt(this.seasonNumber);
        dest.writeInt(this.episodeNumber);
        dest.writeLong(this.publicationDate);
        dest.writeLong(this.duration);
        dest.writeString(this.audioUrl);
        dest.writeString(this.link);
        dest.writeLong(this.lastPlayPosition);
        dest.writeLong(this.listenedDateTime);
    }

    /**
     * Parcelable requires a static field with this name; it delegates to the Parcel constructor,
     * and newArray lets the platform create typed arrays.
     */
    public static final Parcelable.Creator<DownloadEpisode> CREATOR = new Parcelable.Creator<DownloadEpisode>() {
        @Override
        public DownloadEpisode createFromParcel(Parcel source) {
            return new DownloadEpisode(source);
        }

        @Override
        public DownloadEpisode[] newArray(int size) {
            return new DownloadEpisode[size];
        }
    };
}
