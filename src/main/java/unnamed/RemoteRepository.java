package unnamed;

import com.zallenia.data.network.retrofit.service.PendingWorkService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Replays pending actions against the server, one blocking request at a time (workers run off the
 * main thread).
 */
public class RemoteRepository {
    public final PendingWorkService api;

    public RemoteRepository(PendingWorkService api) {
        this.api = api;
    }

    /**
     * SUCCESS with the mapped answer; FAILED when the request did not get through or the server
     * failed (5xx), so the action is tried again later; when the server refused it, the entity
     * keeps the state from before the action (KEPT_OFF after a refused "on", KEPT_ON after "off").
     */
    public <N, D> DataResult<D> execute(Call<N> call, Mapper<N, D> mapper, boolean action) {
        try {
            Response<N> response = call.execute();
            if (response.isSuccessful()) {
                return new DataResult<>(DataResult.SUCCESS, mapper.map(response.body()));
            }
            if (response.code() >= 500) {
                return new DataResult<>(DataResult.FAILED, null);
            }
            return new DataResult<>(action ? DataResult.KEPT_OFF : DataResult.KEPT_ON, null);
        } catch (IOException | RuntimeException e) {
            return new DataResult<>(DataResult.FAILED, null);
        }
    }
}
