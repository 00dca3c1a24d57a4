/*
 * Hands out shared repositories built over one RetrofitClient and one CoreStore. Each getter first
 * makes sure the client is loaded. It then obtains the store, which also copies the store's
 * credentials store into the client's session. Next it creates the matching Retrofit service and
 * caches it on the client. Finally, on first use, it builds the repository singleton from the
 * store and the service.
 */
package unnamed;

import com.zallenia.data.network.retrofit.service.PremiumService;
import com.zallenia.data.network.retrofit.service.SeriesService;
import com.zallenia.data.network.retrofit.service.ThemeService;

public class RepositoryProvider {

    public RetrofitClient component;

    public Component getStore() {
        ensureComponent();
        if (CoreStore.instance == null) {
            synchronized (CoreStore.lock) {
                CoreStore.instance = new CoreStore();
            }
        }
        // This copy runs on every getStore call, so the client's session is reset to the store's
        // credentials store each time.
        CoreStore store = CoreStore.instance;
        component.session = store.credentialsStore;
        return store;
    }

    public PremiumRepository getPremiumRepository() {
        ensureComponent();
        Component store = getStore();
        if (component.premiumService == null) {
            component.premiumService = component.retrofit.create(PremiumService.class);
        }
        PremiumService premiumService = component.premiumService;
        // Once the repository singleton exists, later calls reuse it with the store and service it
        // was built with; the store and service fetched above are not passed in again.
        if (PremiumRepository2.instance == null) {
            synchronized (PremiumRepository2.lock) {
                PremiumRepository2.instance = new PremiumRepository2(store, premiumService);
            }
        }
        return PremiumRepository2.instance;
    }

    public SeriesRepository2 getSeriesRepository() {
        ensureComponent();
        Component store = getStore();
        if (component.seriesService == null) {
            component.seriesService = component.retrofit.create(SeriesService.class);
        }
        SeriesService episodeService = component.seriesService;
        if (SeriesRepositoryImpl.instance == null) {
            synchronized (SeriesRepositoryImpl.lock) {
                SeriesRepositoryImpl.instance = new SeriesRepositoryImpl(store, episodeService);
            }
        }
        return SeriesRepositoryImpl.instance;
    }

    public Repository getThemeRepository() {
        ensureComponent();
        Component store = getStore();
        if (component.themeService == null) {
            component.themeService = component.retrofit.create(ThemeService.class);
        }
        ThemeService themeService = component.themeService;
        if (ThemeRepository.instance == null) {
            synchronized (ThemeRepository.LOCK) {
                ThemeRepository.instance = new ThemeRepository(store, themeService);
            }
        }
        return ThemeRepository.instance;
    }

    public void ensureComponent() {
        // The client is fetched on the first call and kept, so later calls reuse it.
        if (component == null) {
            component = RetrofitClient.getInstance();
        }
    }

}
