package unnamed;

import java.util.List;

/**
 * Two lists written together: the entities (first, also read as values) and their personal data
 * (second). It is also the podcast DAO's PodcastPersonalDataUpdate (a, b), which DiscoverInsertTask hands it as.
 */
public class ListResult<A, B> extends PodcastPersonalDataUpdate<A, B> {
    public final List<A> first;
    public final List<A> values;
    public final List<B> second;

    public ListResult(List<A> first, List<B> second) {
        super(first, second);
        this.first = first;
        this.values = first;
        this.second = second;
    }
}
