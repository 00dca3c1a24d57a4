package unnamed;

import com.zallenia.data.network.retrofit.service.PendingWorkService;

import retrofit2.Call;

/** {@link RemoteRepository} under the names the bookmark worker calls it by. */
public class PendingWorkRemoteSource extends RemoteRepository {
    public final PendingWorkService service;

    public PendingWorkRemoteSource(PendingWorkService service) {
        super(service);
        this.service = service;
    }

    public <N, D> DataResult<D> executeCall(Call<N> call, Mapper<N, D> mapper, boolean action) {
        return execute(call, mapper, action);
    }
}
