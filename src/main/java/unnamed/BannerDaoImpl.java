package unnamed;

/**
 * The DAO of the banner table. The sources call none of its queries yet; it holds the database.
 */
public class BannerDaoImpl {
    public final mg database;

    public BannerDaoImpl(mg database) {
        this.database = database;
    }
}
