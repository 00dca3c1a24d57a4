package unnamed;

/** The podcast repository's server side. */
public interface ApiProvider {
}
