package unnamed;

import java.util.List;

/** Maps a list answer item by item. */
public interface MediaListener<N, D> {
    List<D> map(List<N> items);
}
