package unnamed;

import com.zallenia.data.network.retrofit.service.CompilationService;

/** The Retrofit services made so far, and the factory that makes them. */
public class ServiceProvider {
    public retrofit2.Retrofit serviceFactory;
    public CompilationService compilationService;
}
