package unnamed;

/**
 * The compilation repository's stores: dao, the DAO of the ordered lists (compilation podcasts and episodes), and store, the compilation DAO.
 */
public class ControllerHost {
    public final Object dao;
    public final ArtistStore store;

    public ControllerHost(Object dao, ArtistStore store) {
        this.dao = dao;
        this.store = store;
    }
}
