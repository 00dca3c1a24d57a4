package unnamed;

/** The pending-work workers' view of the app: the local store of pending actions and the server. */
public class DataContext implements DataHolder {
    public final Object dataStore;
    public final Object remoteRepository;

    public DataContext(ItemStore dataStore, RemoteRepository remoteRepository) {
        this.dataStore = dataStore;
        this.remoteRepository = remoteRepository;
    }
}
