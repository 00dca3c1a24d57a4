package unnamed;

import java.util.Objects;

/**
 * A slot of the discover feed as read back from the discover tables: its type and position.
 */
public class DiscoverItemEntity {
    public int type;
    public int position;

    public DiscoverItemEntity(int type, int position) {
        this.type = type;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscoverItemEntity)) {
            return false;
        }
        DiscoverItemEntity other = (DiscoverItemEntity) o;
        return type == other.type && position == other.position;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, position);
    }

    @Override
    public String toString() {
        return "{\"DiscoverItemEntity\":{\"type\":\"" + type + "\", \"position\":\"" + position + "\"}}";
    }
}
