package unnamed;

/**
 * The DAO of a compilation's podcasts and episodes as the compilation screen takes it
 * (PlayerContentDaoImpl, tables compilation_podcast and compilation_episode).
 */
public interface CompilationItemDao {
}
