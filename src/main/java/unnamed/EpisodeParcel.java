/*
 * Episode record with final fields that can be written to a Parcel. One constructor checks that id
 * is non-empty and turns an empty subtitle into null, while the other stores every argument as
 * given. writeToParcel writes each field under a numeric field id inside an outer header block.
 * Booleans go out as 1 or 0 ints, and isFavorite and tags are left out when null. CREATOR supplies
 * the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class EpisodeParcel extends SafeParcelBase {
    public final String id;

    public final String subtitle;

    public final String imageUrl;

    public final String title;

    public final long publishedAt;

    public final long updatedAt;

    public final String description;

    public final boolean isExplicit;

    public final boolean isPremium;

    public final long duration;

    public final String audioUrl;

    public final long lastPlayPosition;

    public final long createdAt;

    public final int seasonNumber;

    public final boolean isLiked;

    public final boolean isCommented;

    public final boolean isSubscribed;

    public final String podcastTitle;

    public final Boolean isFavorite;

    public final long sortOrder;

    public final List<String> tags;

    public final String podcastImageUrl;

    public final String podcastId;

    public EpisodeParcel(String id, String subtitle, String imageUrl, long duration, String title, long publishedAt, long updatedAt, String description, boolean isExplicit, boolean isPremium, String audioUrl, long lastPlayPosition, long createdAt, int seasonNumber, boolean isLiked, boolean isCommented, boolean isSubscribed, String podcastTitle, Boolean isFavorite, long sortOrder, List<String> tags, String podcastImageUrl, String podcastId) {
        // checkNotEmpty runs before any assignment, so an empty id aborts construction and no
        // partly built instance is produced.
        Preconditions3.checkNotEmpty(id);
        this.id = id;
        // TextUtils.isEmpty is true for both null and "", so for example a subtitle of "" is
        // stored as null while "News" is kept.
        this.subtitle = TextUtils.isEmpty(subtitle) ? null : subtitle;
        this.imageUrl = imageUrl;
        // Parameter order differs from the other constructor: here duration follows imageUrl,
        // there it follows isPremium, so positional calls are not interchangeable.
        this.duration = duration;
        this.title = title;
        this.publishedAt = publishedAt;
        this.updatedAt = updatedAt;
        this.description = description;
        this.isExplicit = isExplicit;
        this.isPremium = isPremium;
        this.audioUrl = audioUrl;
        this.lastPlayPosition = lastPlayPosition;
        this.createdAt = createdAt;
        this.seasonNumber = seasonNumber;
        this.isLiked = isLiked;
        this.isCommented = isCommented;
        this.isSubscribed = isSubscribed;
        this.podcastTitle = podcastTitle;
        this.isFavorite = isFavorite;
        this.sortOrder = sortOrder;
        this.tags = tags;
        this.podcastImageUrl = podcastImageUrl;
        this.podcastId = podcastId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the enclosing block; the position returned is handed to endHeader at the end so
        // the block can be closed once every field is written.
        int parcelPosition = Preconditions3.beginHeader(parcel, 20293);
        // Field ids start at 2 and rise by one per field, except that no id 20 is written; a
        // reader matches fields by these ids, so changing one changes the wire format.
        Preconditions3.writeString(parcel, 2, this.id, false);
        Preconditions3.writeString(parcel, 3, this.subtitle, false);
        Preconditions3.writeString(parcel, 4, this.imageUrl, false);
        Preconditions3.writeString(parcel, 5, this.title, false);
        long publishedAt = this.publishedAt;
        // The size argument matches the width of the value written next: 8 for each writeLong, 4
        // for each writeInt.
        Preconditions3.writeHeader(parcel, 6, 8);
        parcel.writeLong(publishedAt);
        long updatedAt = this.updatedAt;
        Preconditions3.writeHeader(parcel, 7, 8);
        parcel.writeLong(updatedAt);
        Preconditions3.writeString(parcel, 8, this.description, false);
        boolean isExplicit = this.isExplicit;
        Preconditions3.writeHeader(parcel, 9, 4);
        // Booleans travel as ints, true as 1 and false as 0.
        parcel.writeInt(isExplicit ? 1 : 0);
        boolean isPremium = this.isPremium;
        Preconditions3.writeHeader(parcel, 10, 4);
        parcel.writeInt(isPremium ? 1 : 0);
        long duration = this.duration;
        Preconditions3.writeHeader(parcel, 11, 8);
        parcel.writeLong(duration);
        Preconditions3.writeString(parcel, 12, this.audioUrl, false);
        long lastPlayPosition = this.lastPlayPosition;
        Preconditions3.writeHeader(parcel, 13, 8);
        parcel.writeLong(lastPlayPosition);
        long createdAt = this.createdAt;
        Preconditions3.writeHeader(parcel, 14, 8);
        parcel.writeLong(createdAt);
        int seasonNumber = this.seasonNumber;
        Preconditions3.writeHeader(parcel, 15, 4);
        parcel.writeInt(seasonNumber);
        boolean isLiked = this.isLiked;
        Preconditions3.writeHeader(parcel, 16, 4);
        parcel.writeInt(isLiked ? 1 : 0);
        boolean isCommented = this.isCommented;
        Preconditions3.writeHeader(parcel, 17, 4);
        parcel.writeInt(isCommented ? 1 : 0);
        boolean isSubscribed = this.isSubscribed;
        Preconditions3.writeHeader(parcel, 18, 4);
        parcel.writeInt(isSubscribed ? 1 : 0);
        Preconditions3.writeString(parcel, 19, this.podcastTitle, false);
        Boolean isFavorite = this.isFavorite;
        // A null isFavorite writes nothing for id 21, so the parcel tells null apart from false by
        // the field's absence.
        if (isFavorite != null) {
            Preconditions3.writeHeader(parcel, 21, 4);
            parcel.writeInt(isFavorite.booleanValue() ? 1 : 0);
        }
        long sortOrder = this.sortOrder;
        Preconditions3.writeHeader(parcel, 22, 8);
        parcel.writeLong(sortOrder);
        List<String> tags = this.tags;
        // Null tags likewise leave out id 23; non-null tags get their own begin and end block
        // around the string list, since its length is not fixed like the long and int fields.
        if (tags != null) {
            int tagsPosition = Preconditions3.beginHeader(parcel, 23);
            parcel.writeStringList(tags);
            Preconditions3.endHeader(parcel, tagsPosition);
        }
        Preconditions3.writeString(parcel, 24, this.podcastImageUrl, false);
        Preconditions3.writeString(parcel, 25, this.podcastId, false);
        // Must come last so the outer block covers every field written above.
        Preconditions3.endHeader(parcel, parcelPosition);
    }

    /**
     * Stores every argument unchecked: unlike the other constructor, it neither validates id nor
     * maps an empty subtitle to null.
     */
    public EpisodeParcel(String id, String subtitle, String imageUrl, String title, long publishedAt, long updatedAt, String description, boolean isExplicit, boolean isPremium, long duration, String audioUrl, long lastPlayPosition, long createdAt, int seasonNumber, boolean isLiked, boolean isCommented, boolean isSubscribed, String podcastTitle, Boolean isFavorite, long sortOrder, List<String> tags, String podcastImageUrl, String podcastId) {
        this.id = id;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.title = title;
        this.publishedAt = publishedAt;
        this.updatedAt = updatedAt;
        this.description = description;
        this.isExplicit = isExplicit;
        this.isPremium = isPremium;
        this.audioUrl = audioUrl;
        this.lastPlayPosition = lastPlayPosition;
        this.createdAt = createdAt;
        this.seasonNumber = seasonNumber;
        this.isLiked = isLiked;
        this.isCommented = isCommented;
        this.isSubscribed = isSubscribed;
        this.podcastTitle = podcastTitle;
        this.isFavorite = isFavorite;
        this.sortOrder = sortOrder;
        this.tags = tags;
        this.podcastImageUrl = podcastImageUrl;
        this.podcastId = podcastId;
    }

    public static final Parcelable.Creator<EpisodeParcel> CREATOR = new EpisodeParcelCreator();
}
