package unnamed;

/** The compilation repository's server side ({@link CompilationRemoteSourceImpl} is the one the app uses). */
public interface CompilationRemoteSource {
}
