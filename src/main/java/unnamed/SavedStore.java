package unnamed;

/** The series screen's store of series saves: the device side, and a nudge to its observers. */
public class SavedStore {
    public final LocalSavedSeries local;

    public SavedStore(LocalSavedSeries local) {
        this.local = local;
    }

    /** Lets the live queries over the series tables look again (a write on another thread may still run). */
    public void notifyChanged() {
        local.dao.database.getInvalidationTracker().refreshVersionsAsync();
    }
}
