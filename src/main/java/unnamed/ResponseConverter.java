package unnamed;

/** The server's compilation answer needs no conversion before its handler. */
public final class ResponseConverter implements Mapper<CompilationEntity, CompilationEntity> {
    private static final ResponseConverter INSTANCE = new ResponseConverter();

    public static ResponseConverter getInstance() {
        return INSTANCE;
    }

    @Override
    public CompilationEntity map(CompilationEntity answer) {
        return answer;
    }
}
