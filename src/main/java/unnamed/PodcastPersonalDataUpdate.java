package unnamed;

import java.util.List;

/**
 * Podcasts (a) and the listener's data on them (b), written together by the podcast DAO.
 */
public class PodcastPersonalDataUpdate<A, B> {
    public final List<A> a;
    public final List<B> b;

    public PodcastPersonalDataUpdate(List<A> a, List<B> b) {
        this.a = a;
        this.b = b;
    }
}
