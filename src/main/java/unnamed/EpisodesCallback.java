package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/**
 * The answer of an episodes request (EpisodeViewModel.refreshEpisodes): mapped to the episode
 * models and handed to the view model's scope, while it is open. Failures go to the error
 * handler that CallUtils.enqueue was given.
 */
public class EpisodesCallback implements ApiCalls.Listener<Object> {
    public final EpisodeRepository repository;
    public final CacheRepository cache;
    public final ScopedReference<?> scope;
    public final Mapper mapper;

    public EpisodesCallback(EpisodeRepository repository, CacheRepository cache, ScopedReference<?> scope,
                            Mapper mapper) {
        this.repository = repository;
        this.cache = cache;
        this.scope = scope;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(PageHeader header, Object data) {
        RequestScope open = scope.get();
        if (open != null) {
            open.result.setValue(mapper.map(data));
        }
    }

    @Override
    public void onFailure(NetException exception) {
    }
}
