package unnamed;

/**
 * A repository of the data layer, as the content screens hold it.
 */
public interface Repository {
}
