package unnamed;

/** Off the main thread, stores a query the listener searched for. */
public final class SaveQueryTask implements Runnable {
    public final DaoProvider daoProvider;
    public final String query;

    public SaveQueryTask(DaoProvider daoProvider, String query) {
        this.daoProvider = daoProvider;
        this.query = query;
    }

    @Override
    public void run() {
        daoProvider.saveQuery(query);
    }
}
