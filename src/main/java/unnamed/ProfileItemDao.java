package unnamed;

/**
 * The personal-data DAO as the profile repository takes it (PersonalDataDaoImpl).
 */
public interface ProfileItemDao {
}
