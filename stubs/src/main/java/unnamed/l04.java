package unnamed;

import retrofit2.Response;

/** Stand-in for Twitter Kit's Result: the data of a successful call and the response it came in. */
public class l04<T> {
    public final T data;
    public final Response<T> response;

    public l04(T data, Response<T> response) {
        this.data = data;
        this.response = response;
    }
}
