package unnamed;

/**
 * Maps a refreshed-token response to the token pair; AuthTokenInterceptor makes sure the shared
 * instance exists before it validates the response.
 */
public class RefreshedTokenTransformer {

    public static RefreshedTokenTransformer instance;
    public static final Object lock = new Object();
}
