package unnamed;

import com.google.gson.JsonObject;
import com.zallenia.data.network.net_exception.NetException;
import com.zallenia.data.network.retrofit.service.PlaybackQueueService;

import java.util.ArrayList;
import java.util.List;

/**
 * The play-next queue page: the listener's queue as the server holds it (GET users/me/queue, loaded
 * each time the page is shown);
 * removing an episode (DELETE users/me/queue/{id}) and clearing it (DELETE users/me/queue) show
 * the queue the server answers with. The rows carry the device's stored positions.
 */
public class QueueViewModel extends BaseViewModel implements EpisodeDataProvider {
    public final MutableLiveEvent<List<Episode2>> queue = new MutableLiveEvent<>();
    public final PlaybackQueueService service;

    private final ApiCalls.Listener<List<Episode2>> show = new ApiCalls.Listener<List<Episode2>>() {
        @Override
        public void onSuccess(PageHeader header, List<Episode2> episodes) {
            // The server keeps no positions: the rows take the device's (played from a minute on).
            final PlayQueue store = (PlayQueue) AppHelper.sharedInstance.getCacheProvider();
            DiskExecutor.execute(() -> {
                for (Episode2 e : episodes) {
                    e.lastPlayPosition = store.lastPlayPosition(e.episodeId);
                }
                queue.post(episodes);
            });
        }

        @Override
        public void onFailure(NetException exception) {
            requestError.setValue(ErrorMapper.getInstance().map(exception));
        }
    };

    public QueueViewModel() {
        RetrofitClient client = RetrofitClient.getInstance();
        if (client.playbackQueueService == null) {
            client.playbackQueueService = client.retrofit.create(PlaybackQueueService.class);
        }
        service = client.playbackQueueService;
    }

    public void load() {
        ApiCalls.enqueue(service.updatePlaybackQueue(), show, EpisodeModelMapper.getInstance());
    }

    @Override
    public void removeFromQueue(String episodeId) {
        ApiCalls.enqueue(service.removeFromPlaybackQueue(episodeId), show, EpisodeModelMapper.getInstance());
    }

    @Override
    public void addToQueue(String episodeId) {
        JsonObject body = new JsonObject();
        body.addProperty("episodeId", episodeId);
        ApiCalls.enqueue(service.addToNextPlaybackQueue(body), show, EpisodeModelMapper.getInstance());
    }

    /** The row shows the episode not played again (its image in colour). */
    @Override
    public void markUnplayed(String episodeId) {
        EpisodeDataProviderDefaults.markAsUnplayed(this, episodeId);
        load();
    }

    /** Empties the queue. */
    public void clear() {
        ApiCalls.enqueue(service.clearPlaybackQueue(), new ApiCalls.Listener<Void>() {
            @Override
            public void onSuccess(PageHeader header, Void nothing) {
                queue.setValue(new ArrayList<>());
            }

            @Override
            public void onFailure(NetException exception) {
                requestError.setValue(ErrorMapper.getInstance().map(exception));
            }
        }, null);
    }
}
