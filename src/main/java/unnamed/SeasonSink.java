package unnamed;

/**
 * The app-setting DAO as the database builds it (appSettingDao, table app_setting); the sources call none of its queries yet. It holds the database.
 */
public class SeasonSink {
    public final mg database;

    public SeasonSink(mg database) {
        this.database = database;
    }
}
