package unnamed;

/**
 * The pending-work workers' view of the app, under the names the bookmark worker reads it by:
 * itemStore is the store of pending actions, remoteSource the server they are replayed to.
 */
public class PendingWorkRepositoryImpl extends DataContext implements PendingWorkRepository {
    public final ItemStore itemStore;
    public final PendingWorkRemoteSource remoteSource;

    public PendingWorkRepositoryImpl(ItemStore itemStore, PendingWorkRemoteSource remoteSource) {
        super(itemStore, remoteSource);
        this.itemStore = itemStore;
        this.remoteSource = remoteSource;
    }
}
