/*
 * Maps each ResultData to an ArtistEntry field for field, keeping the list order, through one
 * shared instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Turns the server's compilations (ResultData) into compilation rows, in order. */
public class ArtistConverter {
    private static final ArtistConverter INSTANCE = new ArtistConverter();

    public static ArtistConverter getInstance() {
        return INSTANCE;
    }

    public ArrayList<ArtistEntry> convert(List<ResultData> compilations) {
        // The list is presized to the input length; a null input throws NullPointerException here,
        // and an empty one gives an empty list.
        ArrayList<ArtistEntry> rows = new ArrayList<>(compilations.size());
        for (ResultData c : compilations) {
            rows.add(new ArtistEntry(c.id, c.name, c.imageUrl, c.description, c.link));
        }
        return rows;
    }
}
