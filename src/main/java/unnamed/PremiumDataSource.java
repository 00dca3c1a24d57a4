package unnamed;

/** The premium repository's server side. */
public interface PremiumDataSource extends PremiumRepository {
}
