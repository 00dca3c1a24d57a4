/*
 * Links one podcast to one series at a position within it. equals and hashCode cover all three
 * fields, and toString gives a JSON-like string.
 */
package unnamed;

import java.util.Objects;

public class SeriesPodcastRoomEntity
{

    public String podcastId;

    public String seriesId;

    /** Position in the series*/
    public int position;


    public SeriesPodcastRoomEntity(String podcastId, String seriesId, int position)
    {
        this.podcastId = podcastId;
        this.seriesId = seriesId;
        this.position = position;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // An exact class match, so subclasses are never equal to this type.
        if (obj == null || SeriesPodcastRoomEntity.class != obj.getClass())
        {
            return false;
        }
        SeriesPodcastRoomEntity that = (SeriesPodcastRoomEntity) obj;
        // podcastId and seriesId must be non-null on the receiver, because equals is called on
        // them directly.
        return position == that.position && podcastId.equals(that.podcastId) && seriesId.equals(that.seriesId);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode()
    {
        // The constant 0L adds the same term to every hash, so it does not change which objects
        // collide. It matches the fixed pkKey that toString prints.
        return Objects.hash(0L, podcastId, seriesId, position);
    }

    public String toString()
    {
        return "{"
                + "\"SeriesPodcastRoomEntity\":"
                + "{"
                + "\"pkKey\":\"" + 0L + "\", "
                + "\"podcastId\":\"" + podcastId + "\", "
                + "\"seriesId\":\"" + seriesId + "\", "
                + "\"position\":\"" + position + "\""
                + "}"
                + "}";
    }
}
