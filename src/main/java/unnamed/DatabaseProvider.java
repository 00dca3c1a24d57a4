package unnamed;

/** The database side of a repository (the DAOs it writes through). */
public interface DatabaseProvider {
}
