/*
 * Holds the Retrofit client and the CompilationService that CompilationRepository reaches through
 * a cast to call getCompilationContent.
 */
package unnamed;

import com.zallenia.data.network.retrofit.service.CompilationService;

/** The compilation endpoints. */
public class CompilationRemoteSourceImpl implements CompilationRemoteSource {
    /**
     * A static slot for one shared instance, never assigned in this class, with a lock object
     * beside it.
     */
    public static final Object lock = new Object();
    public static CompilationRemoteSourceImpl instance;

    public final retrofit2.Retrofit apiClient;
    public final CompilationService service;

    public CompilationRemoteSourceImpl(retrofit2.Retrofit apiClient, CompilationService service) {
        this.apiClient = apiClient;
        this.service = service;
    }
}
