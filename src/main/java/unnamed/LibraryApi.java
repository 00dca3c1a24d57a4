package unnamed;

/** The library's server calls; {@link LibraryApiImpl} holds the Retrofit service that makes them. */
public interface LibraryApi {
}
