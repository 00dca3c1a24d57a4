package unnamed;

import com.google.gson.JsonObject;
import com.zallenia.data.network.net_exception.NetException;
import com.zallenia.data.network.retrofit.service.PlaybackQueueService;

import java.util.ArrayList;
import java.util.List;

/**
 * The play-next queue page: the listener's queue as the server holds it (GET users/me/queue);
 * removing an episode (DELETE users/me/queue/{id}) and clearing it (DELETE users/me/queue) show
 * the queue the server answers with.
 */
public class QueueViewModel extends BaseViewModel implements EpisodeDataProvider {
    public final MutableLiveEvent<List<Episode2>> queue = new MutableLiveEvent<>();
    public final PlaybackQueueService service;

    private final ApiCalls.Listener<List<Episode2>> show = new ApiCalls.Listener<List<Episode2>>() {
        @Override
        public void onSuccess(PageHeader header, List<Episode2> episodes) {
            queue.setValue(episodes);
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
        load();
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
