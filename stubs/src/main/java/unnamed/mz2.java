package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Firebase measurement runtime (its central object) as the copied components
 * reach it, with the short names they call: b its context, f() the activity tracker, o its clock
 * and o() its storage, g its utilities... It counts the components created and initialised. There
 * is no measurement service here: the parts are plain holders.
 */
public class mz2 {
    public final Context b;
    public final yc2 o = new yc2();
    public final z43 g = new z43();
    public int createdCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public PlayerState playerState = new PlayerState();

    private final gz2 tracker = new gz2();
    private final zt2 settings = new zt2();
    private final gy2 scheduler = new gy2();
    private final m43 appStore = new m43();
    private final vy2 storage = new vy2();
    private final iy2 log = new iy2();
    private final ClockState clockState = new ClockState();
    private final StateHolder stateHolder = new StateHolder();
    private final PlaybackClient playbackClient = new PlaybackClient();
    private final StreamState streamState = new StreamState();
    private final AppMeasurementClient analyticsClient;
    private final TaskScheduler alarmManager = new TaskScheduler() {
        @Override
        public void verifyState() {
        }

        @Override
        public void verifyThread() {
        }
    };

    public mz2(Context context) {
        this.b = context;
        this.analyticsClient = new AppMeasurementClient(context);
    }

    /** Fails unless the component was created. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public gz2 f() {
        return tracker;
    }

    public zt2 y() {
        return settings;
    }

    public gy2 u() {
        return scheduler;
    }

    public m43 t() {
        return appStore;
    }

    public vy2 o() {
        return storage;
    }

    public iy2 i() {
        return log;
    }

    public TaskScheduler getAlarmManager() {
        return alarmManager;
    }

    public void checkStorage() {
    }

    public ClockState getClockState() {
        return clockState;
    }

    public StateHolder getStateHolder() {
        return stateHolder;
    }

    public PlaybackClient getPlaybackClient() {
        return playbackClient;
    }

    public AppMeasurementClient getAnalyticsClient() {
        return analyticsClient;
    }

    /** The runtime's repository: none here. */
    public Repository getRepository() {
        return null;
    }

    public StreamState getStreamState() {
        return streamState;
    }
}
