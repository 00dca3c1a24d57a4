package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Request callbacks that ignore the answer. */
public interface mb1 {

    /** A Retrofit callback whose answer and failure are both dropped. */
    interface c<T> extends Callback<T> {
        @Override
        default void onResponse(Call<T> call, Response<T> response) {
        }

        @Override
        default void onFailure(Call<T> call, Throwable t) {
        }
    }
}
