/*
 * Fetches premium series and podcasts from the premium Retrofit service. Each call is wrapped in a
 * NetworkCall and queued through CallbackDelegate, with results passed to the caller's callback.
 */
package unnamed;

import com.zallenia.data.network.retrofit.service.PremiumService;

import java.util.List;

public class PremiumRepository2 extends BaseRepository implements PremiumDataSource {
    public final PremiumService premiumService;

    public static PremiumRepository2 instance;
    public static final Object lock = new Object();

    public PremiumRepository2(Component component, PremiumService premiumService) {
        super(component);
        this.premiumService = premiumService;
    }

    @Override
    public void getPremiumSeries(int limit, DataCallback<List<ChangeEvent>> callback) {
        // The identity mapper passes the returned list through unchanged. limit goes straight into
        // the service request.
        CallbackDelegate.enqueueWithMapper(new NetworkCall<>(premiumService.getPremiumSeries(limit)), callback, series -> series);
    }

    @Override
    public void getPremiumPodcasts(int limit, DataCallback<List<PodcastEntity>> callback) {
        CallbackDelegate.enqueueWithMapper(new NetworkCall<>(premiumService.getPremiumPodcasts(limit)), callback, podcasts -> podcasts);
    }
}
