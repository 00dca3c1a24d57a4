package unnamed;

/**
 * The search-history DAO (table search_query), as the search screen takes it.
 */
public interface SearchHistoryDao {
}
