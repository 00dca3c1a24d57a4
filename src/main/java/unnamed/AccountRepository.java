package unnamed;

/** The listener's account details. */
public interface AccountRepository {
}
