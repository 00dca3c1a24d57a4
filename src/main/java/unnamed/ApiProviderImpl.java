package unnamed;

import com.zallenia.data.network.retrofit.service.PodcastService;

/** The podcast endpoints the podcast repository calls. */
public class ApiProviderImpl implements ApiProvider {
    public final PodcastService api;

    public ApiProviderImpl(PodcastService api) {
        this.api = api;
    }
}
