package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import backend.BackendServer;

import com.zallenia.data.database.room.RoomDatabase;

/**
 * The host's part for the launcher and the start tests: the backend stand-in on a free loopback
 * port, and the process-wide singletons cleared, as a new process has them before the
 * application starts (Robolectric keeps statics from one test to the next).
 */
public final class AppHost {
    private AppHost() {
    }

    public static BackendServer startBackend() {
        freshProcess();
        BackendServer server = new BackendServer();
        server.startForApp();
        return server;
    }

    public static void stopBackend(BackendServer server) {
        server.stop();
        System.clearProperty(BackendServer.PROPERTY);
        freshProcess();
    }

    /** The manifest's InitializationProvider starts WorkManager on a device; Robolectric runs no providers. */
    public static void startProviders(Context app) {
        Configuration work = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, work, new WorkManagerTaskExecutor(work.getTaskExecutor()), true));
    }

    /**
     * The application's start opens its database on Room's query executor (the LiveData it observes):
     * a second one made beside it while it creates the tables would create them again ("already
     * exists"). Opening it here waits for that creation, or does it, before the singleton is dropped.
     */
    static void dropDatabase() {
        if (RoomDatabase.instance != null) {
            RoomDatabase.instance.getOpenHelper().getWritableDatabase();
        }
        RoomDatabase.instance = null;
    }

    public static void freshProcess() {
        // Writes still queued on the disk thread finish on the database they were made for.
        final java.util.concurrent.CountDownLatch drained = new java.util.concurrent.CountDownLatch(1);
        DiskExecutor.execute(drained::countDown);
        try {
            drained.await(10, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        RetrofitClient.instance = null;
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        dropDatabase();
        UserRepository.instance = null;
        CoreStore.instance = null;
        AccountStore.instance = null;
        CredentialsStore.instance = null;
        SessionStore.instance = null;
        EntitlementsPrefs.instance = null;
    }
}
