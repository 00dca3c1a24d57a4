package unnamed;

import java.util.List;

/** A Discover block of compilations (type 2). */
public class ArtistItem extends AbstractDiscoverItem {
    public final List<ResultData> artists;

    public ArtistItem(List<ResultData> artists) {
        super(2);
        this.artists = artists;
    }
}
