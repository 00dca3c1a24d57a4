package unnamed;

/** A repository's server API (the user repository's is a UserApi). */
public interface ApiHolder {
}
