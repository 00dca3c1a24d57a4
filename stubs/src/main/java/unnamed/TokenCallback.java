package unnamed;

/** Receives a token once it has been fetched. */
public interface TokenCallback<T> {
}
