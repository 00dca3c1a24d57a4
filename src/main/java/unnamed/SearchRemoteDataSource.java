/*
 * Keeps the retrofit SearchService for search requests next to the session provider, which goes to
 * the BaseApi superclass; the static lock and instance fields belong to the class, not to any one
 * object.
 */
package unnamed;

import com.zallenia.data.network.retrofit.service.SearchService;

/** The search endpoints, with the session of their component. */
public class SearchRemoteDataSource extends BaseApi {
    public static final Object lock = new Object();
    public static SearchRemoteDataSource instance;

    public final SearchService searchService;

    public SearchRemoteDataSource(Component sessionProvider, SearchService searchService) {
        super(sessionProvider);
        this.searchService = searchService;
    }
}
