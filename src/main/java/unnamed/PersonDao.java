package unnamed;

/**
 * The DAO of the user table (the people of episodes and podcasts) as its query holds it;
 * UserDaoImpl is one.
 */
public class PersonDao {
    public final mg database;

    public PersonDao(mg database) {
        this.database = database;
    }
}
