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
     * failed (5xx), so the action is tried again later; REJECTED when the server refused it.
     */
    public <N, D> DataResult<D> execute(Call<N> call, Mapper<N, D> mapper, boolean action) {
        try {
            Response<N> response = call.execute();
            if (response.isSuccessful()) {
                return new DataResult<>(DataResult.SUCCESS, mapper.map(response.body()));
            }
            return new DataResult<>(response.code() >= 500 ? DataResult.FAILED : DataResult.REJECTED, null);
        } catch (IOException | RuntimeException e) {
            return new DataResult<>(DataResult.FAILED, null);
        }
    }
}
