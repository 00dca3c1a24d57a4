package unnamed;

import java.util.List;

/**
 * Two lists written together: the entities (first, also read as values) and their personal data
 * (second).
 */
public class ListResult<A, B> {
    public final List<A> first;
    public final List<A> values;
    public final List<B> second;

    public ListResult(List<A> first, List<B> second) {
        this.first = first;
        this.values = first;
        this.second = second;
    }
}
