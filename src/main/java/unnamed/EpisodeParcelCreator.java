/*
 * Rebuilds an EpisodeParcel from a Parcel. It reads the object header to learn where the data
 * ends, then loops over the field headers, sends each field id to the matching read and skips ids
 * it does not know. Finally it builds the object from whatever was read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Reads an {@link EpisodeParcel} back from the safe-parcel fields its writeToParcel writes. */
public class EpisodeParcelCreator implements Parcelable.Creator<EpisodeParcel> {
    @Override
    public EpisodeParcel createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends, and the loop below
        // reads fields until it reaches it.
        int end = Preconditions3.validateObjectHeader(parcel);
        String id = null, subtitle = null, imageUrl = null, title = null, description = null;
        String audioUrl = null, podcastTitle = null, podcastImageUrl = null, podcastId = null;
        long publishedAt = 0, updatedAt = 0, duration = 0, lastPlayPosition = 0, createdAt = 0, sortOrder = 0;
        // Fields missing from the parcel keep these defaults, so a parcel that leaves out some ids
        // still produces an object.
        boolean isExplicit = false, isPremium = false, isLiked = false, isCommented = false, isSubscribed = false;
        int seasonNumber = 0;
        // A Boolean rather than a boolean, so an absent field 21 stays null instead of becoming
        // false.
        Boolean isFavorite = null;
        List<String> tags = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header pick the field, and the full header is passed to each
            // read helper.
            switch (header & 0xFFFF) {
                case 2: id = Preconditions3.createString(parcel, header); break;
                case 3: subtitle = Preconditions3.createString(parcel, header); break;
                case 4: imageUrl = Preconditions3.createString(parcel, header); break;
                case 5: title = Preconditions3.createString(parcel, header); break;
                case 6: publishedAt = Preconditions3.readLong(parcel, header); break;
                case 7: updatedAt = Preconditions3.readLong(parcel, header); break;
                case 8: description = Preconditions3.createString(parcel, header); break;
                case 9: isExplicit = Preconditions3.readBoolean(parcel, header); break;
                case 10: isPremium = Preconditions3.readBoolean(parcel, header); break;
                case 11: duration = Preconditions3.readLong(parcel, header); break;
                case 12: audioUrl = Preconditions3.createString(parcel, header); break;
                case 13: lastPlayPosition = Preconditions3.readLong(parcel, header); break;
                case 14: createdAt = Preconditions3.readLong(parcel, header); break;
                case 15: seasonNumber = Preconditions3.readInt(parcel, header); break;
                case 16: isLiked = Preconditions3.readBoolean(parcel, header); break;
                case 17: isCommented = Preconditions3.readBoolean(parcel, header); break;
                case 18: isSubscribed = Preconditions3.readBoolean(parcel, header); break;
                case 19: podcastTitle = Preconditions3.createString(parcel, header); break;
                case 21: isFavorite = Preconditions3.readBoolean(parcel, header); break;
                case 22: sortOrder = Preconditions3.readLong(parcel, header); break;
                case 23: {
                    // Tags are read by size: size 0 gives null, otherwise the string list is read
                    // and the position is then set to start + size, so the next header is found
                    // where the field ends whatever the list read consumed.
                    int size = Preconditions3.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    tags = size == 0 ? null : parcel.createStringArrayList();
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 24: podcastImageUrl = Preconditions3.createString(parcel, header); break;
                case 25: podcastId = Preconditions3.createString(parcel, header); break;
                // Unknown ids, including 20, which no case reads, are skipped so the rest of the
                // parcel still decodes.
                default: Preconditions3.skipUnknownField(parcel, header);
            }
        }
        Preconditions3.ensureAtEnd(parcel, end);
        // The arguments follow the field ids in ascending order from 2 to 25, with 20 left out.
        return new EpisodeParcel(id, subtitle, imageUrl, title, publishedAt, updatedAt, description,
                isExplicit, isPremium, duration, audioUrl, lastPlayPosition, createdAt, seasonNumber,
                isLiked, isCommented, isSubscribed, podcastTitle, isFavorite, sortOrder, tags,
                podcastImageUrl, podcastId);
    }

    @Override
    public EpisodeParcel[] newArray(int size) {
        return new EpisodeParcel[size];
    }
}
