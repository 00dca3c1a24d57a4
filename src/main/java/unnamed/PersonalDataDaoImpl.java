package unnamed;

/**
 * The DAO of the personal-data tables (podcast, episode, theme and series personal data) as the database builds it; the sources call none of its queries yet. It holds the database.
 */
public class PersonalDataDaoImpl implements ProfileItemDao, ProfileEntryDao {
    public final mg database;

    public PersonalDataDaoImpl(mg database) {
        this.database = database;
    }
}
