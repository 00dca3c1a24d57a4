package unnamed;

/** Premium content (series and rich-audio podcasts) from the server. */
public interface PremiumRepository {
}
