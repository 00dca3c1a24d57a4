package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.data.database.room.RoomDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * For the main screen's tests: the backend stand-in, and what the application sets up at start
 * (as ElisionApplication.onCreate does); waiting for the screens, laying them out, signing in.
 */
final class TestApp {

    private TestApp() {
    }

    static BackendServer start() {
        BackendServer server = new BackendServer();
        server.startForApp();
        RetrofitClient.instance = null;
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        AppHost.dropDatabase();
        // the search's and RepositoryFactory's singletons hold the last test's service and database
        SearchRemoteDataSource.instance = null;
        DaoProvider.instance = null;
        SearchRepositoryImpl.instance = null;
        ChangeSinkImpl.instance = null;
        RemovalSinkImpl.instance = null;
        SyncTarget.instance = null;
        PurchaseRepositoryImpl.instance = null;
        AccountRepositoryImpl.instance = null;
        // The library's lists are made once per process, on the database of their time.
        LibraryPagers.sInstance = null;
        Application app = RuntimeEnvironment.getApplication();
        AppHelper.sharedInstance = new AppContainer(new AppModule(app), new RepositoryFactory(app),
                new RepositoryProvider(), new TrackerHolder(app));
        ResourceUtils.resources = app.getResources();
        ImageLoader.instance = new ImageLoaderImpl();
        ToastUtils.instance = new ToastUtilsImpl();
        NotificationHelper.navigator = new PodcastIntents(app.getPackageName());
        DownloadController.sessionHolder = new PlayerServiceManager(app);
        AppHost.startProviders(app);
        setOnline(true);
        return server;
    }

    static void stop(BackendServer server) {
        server.stop();
        RetrofitClient.instance = null;
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        if (RoomDatabase.instance != null) {
            // Opened first: closing while a disk write opens it deadlocks (Room's close lock vs the open helper's).
            RoomDatabase.instance.getOpenHelper().getWritableDatabase();
            RoomDatabase.instance.close();
            RoomDatabase.instance = null;
        }
    }

    /** The device's network as ConnectivityManager tells it (pending work waits for a validated one). */
    static void setOnline(boolean online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
        }
    }

    /** The seed's listener is signed in: the session the user repository would hold. */
    static void signIn(BackendServer server) {
        String[] tokens = server.store.issueTokens(server.store.account("listener@example.com"));
        AppHelper.sharedInstance.repositoryProvider.getStore().setSession(new SessionState() {
            @Override
            public Object get() {
                return new SessionSnapshot(tokens[0], tokens[1], "device-1");
            }
        });
    }

    /** Runs the main looper until the condition holds (answers and database work take a moment). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is asked once per turn: it may take what it checks (a started intent).
        boolean holds = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !holds; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            holds = condition.getAsBoolean();
        }
        assertTrue(holds);
    }

    /** The activity's screen of that class (tagged with its class name), once it is added. */
    static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Lays the window out at a phone's size, as the first frame would. */
    static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
    }

    /**
     * The texts a list draws, in adapter order: in each laid-out row, the TextView with this id (the
     * row for 0); rows without one (a load-more footer) are left out.
     */
    static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = list.getLayoutManager().findViewByPosition(position);
            View text = row == null ? null : textId == 0 ? row : row.findViewById(textId);
            if (text instanceof TextView && row.getHeight() > 0) {
                texts.add(((TextView) text).getText().toString());
            }
        }
        return texts;
    }
}
