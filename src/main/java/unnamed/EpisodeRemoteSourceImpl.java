package unnamed;

import com.zallenia.data.network.retrofit.service.EpisodeService;

/** The episode endpoints the episode repository calls. */
public class EpisodeRemoteSourceImpl implements EpisodeRemoteSource {
    public final EpisodeService api;

    public EpisodeRemoteSourceImpl(EpisodeService api) {
        this.api = api;
    }
}
