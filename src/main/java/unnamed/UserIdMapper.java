package unnamed;

import androidx.arch.core.util.Function;

/** The user repository's mapping of the stored user id row to the id (no row: null). */
public class UserIdMapper implements Function<String, String> {
    public final UserRepository repository;

    public UserIdMapper(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public String apply(String id) {
        return Checks.isEmptyText(id) ? null : id;
    }
}
