/*
 * Builds the app's single Retrofit instance for the backend API. The constructor creates an OkHttp
 * client whose header interceptor and authenticator both take tokens from a provider that reads
 * this client's session field. It then sets timeouts, registers Gson deserializers for booleans,
 * dates and content types, and sets the base URL. getInstance creates the client lazily under a
 * lock, and session and sessionCallback are public fields set afterwards.
 */
package unnamed;

import com.zallenia.data.network.retrofit.deserializer.BooleanDeserializer;
import com.zallenia.data.network.retrofit.deserializer.DateDeserializer;
import com.zallenia.data.network.retrofit.deserializer.DiscoverItemDeserializer;
import com.zallenia.data.network.retrofit.service.BackendFixService;
import com.zallenia.data.network.retrofit.service.CategoryService;
import com.zallenia.data.network.retrofit.service.CompilationService;
import com.zallenia.data.network.retrofit.service.DiscoverService;
import com.zallenia.data.network.retrofit.service.EpisodeService;
import com.zallenia.data.network.retrofit.service.LibraryService;
import com.zallenia.data.network.retrofit.service.LoginService;
import com.zallenia.data.network.retrofit.service.OnboardingService;
import com.zallenia.data.network.retrofit.service.PendingWorkService;
import com.zallenia.data.network.retrofit.service.PlaybackQueueService;
import com.zallenia.data.network.retrofit.service.PodcastService;
import com.zallenia.data.network.retrofit.service.PremiumService;
import com.zallenia.data.network.retrofit.service.RefreshTokenService;
import com.zallenia.data.network.retrofit.service.SearchService;
import com.zallenia.data.network.retrofit.service.SeriesService;
import com.zallenia.data.network.retrofit.service.ServiceService;
import com.zallenia.data.network.retrofit.service.SettingService;
import com.zallenia.data.network.retrofit.service.ThemeService;
import com.zallenia.data.network.retrofit.service.UserService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RetrofitClient {

    /**
     * volatile, so the unlocked read in getInstance sees a fully constructed client.
     */
    public static volatile RetrofitClient instance;
    public static final Object lock = new Object();
    public UserService userService;
    public EpisodeService episodeService;
    public PodcastService podcastService;
    public ThemeService themeService;
    public LoginService loginService;
    public RefreshTokenService refreshTokenService;
    public BackendFixService backendFixService;
    public SettingService settingService;
    public PlaybackQueueService playbackQueueService;
    public SearchService searchService;
    public DiscoverService discoverService;
    public LibraryService libraryService;
    public CategoryService categoryService;
    public PremiumService premiumService;
    public CompilationService compilationService;
    public SeriesService seriesService;
    public ServiceService serviceService;
    public OnboardingService onboardingService;
    public PendingWorkService pendingWorkService;
    public SessionState session;
    /** Set by the session owner to persist tokens that AuthTokenInterceptor refreshed; may stay null. */
    public SessionCallback sessionCallback;
    public final Retrofit retrofit;

    public RetrofitClient() {
        // Reads the session field on each call, so a session assigned after construction is used
        // by later requests without rebuilding the client; with no session it supplies
        // AuthTokens.EMPTY.
        AuthTokenProvider get = new AuthTokenProvider() {

            @Override
            public AuthTokens get() {
                final SessionState session = RetrofitClient.this.session;
                return session != null ? new AuthTokens(((SessionSnapshot) session.get()).accessToken, ((SessionSnapshot) session.get()).refreshToken, ((SessionSnapshot) session.get()).idToken) : AuthTokens.EMPTY;
            }
        };


        OkHttpClient.Builder headerInterceptor = new OkHttpClient.Builder();
        // The interceptor is a static shared instance, and once it exists it keeps the token
        // provider of the client that created it.
        if (HeaderInterceptor.instance == null) {
            synchronized (HeaderInterceptor.lock) {
                HeaderInterceptor.instance = new HeaderInterceptor(get);
            }
        }
        headerInterceptor.addInterceptor(HeaderInterceptor.instance);

        RetrofitHolder authenticator = new RetrofitHolder(this);
        // Shared in the same static way; it receives the token provider and a RetrofitHolder
        // wrapping this client.
        if (AuthTokenInterceptor.instance == null) {
            synchronized (AuthTokenInterceptor.lock) {
                AuthTokenInterceptor.instance = new AuthTokenInterceptor(get, authenticator);
            }
        }
        AuthTokenInterceptor authInterceptor = AuthTokenInterceptor.instance;
        // As OkHttp's authenticator, it is consulted when a server answers with an authentication
        // challenge, not on every request.
        headerInterceptor.authenticator(authInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        headerInterceptor.connectTimeout(60L, unit);
        headerInterceptor.readTimeout(3L, unit);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The primitive and boxed boolean types get separate deserializer instances, built with
        // true and false respectively.
        gsonBuilder.registerTypeAdapter(boolean.class, new BooleanDeserializer(true));
        gsonBuilder.registerTypeAdapter(Boolean.class, new BooleanDeserializer(false));
        gsonBuilder.registerTypeAdapter(DiscoverItem.class, new DiscoverItemDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(ContentItem.class, new com.zallenia.data.impl.helper.ThemeContentDeserializer());
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        Retrofit.Builder retrofit = new Retrofit.Builder();
        // Retrofit requires the base URL to end with a slash so relative endpoint paths append
        // after v1. The system property elision.api.baseUrl points the app at another server.
        retrofit.baseUrl(System.getProperty("elision.api.baseUrl", "https://api.backend.example/api/v1/"));
        retrofit.client(headerInterceptor.build());
        Gson gson = gsonBuilder.create();
        // Every service response is converted by this Gson, so the deserializers registered above
        // apply to all endpoints.
        retrofit.addConverterFactory(GsonConverterFactory.create(gson));

        this.retrofit = retrofit.build();
    }

    /**
     * The unlocked check avoids synchronizing once the client exists, and the second check under
     * the lock stops two threads that both saw null from building two clients.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }
}
