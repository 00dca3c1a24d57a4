package unnamed;

/** Mappers for answers that the caller takes as they come (the onboarding choices answer with no body). */
public final class ResponseMappers {
    private ResponseMappers() {
    }

    public static <T> Mapper<T, T> defaultMapper() {
        return from -> from;
    }
}
