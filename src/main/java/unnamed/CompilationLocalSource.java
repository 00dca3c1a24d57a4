package unnamed;

/** The compilation repository's database side: the compilation DAO and the DAO of its ordered lists. */
public class CompilationLocalSource {
    public static final Object lock = new Object();
    public static CompilationLocalSource instance;

    public final CompilationDao compilationDao;
    public final CompilationItemDao compilationItemDao;

    public CompilationLocalSource(CompilationDao compilationDao, CompilationItemDao compilationItemDao) {
        this.compilationDao = compilationDao;
        this.compilationItemDao = compilationItemDao;
    }
}
