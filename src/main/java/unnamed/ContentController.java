/*
 * Forwards calls to the shared appComponent kept by the AppComponentDelegate base. The two checks
 * go to its alarm manager, and each getter returns one of its services. Only getPlayerState reads
 * a field directly rather than calling a getter.
 */
package unnamed;

public class ContentController extends AppComponentDelegate implements TaskScheduler {

    public ContentController(AppComponent component) {
        super(component);
    }

    @Override
    public void verifyState() {
        appComponent.getAlarmManager().verifyState();
    }

    @Override
    public void verifyThread() {
        appComponent.getAlarmManager().verifyThread();
    }

    public void resetStorage() {
        // The storage check runs before the throw below, so whatever it does still happens even
        // though the method never returns normally.
        appComponent.checkStorage();
        // Always ends with a NullPointerException.
        throw null;
    }

    public ClockState getClockState() {
        return appComponent.getClockState();
    }

    public StateHolder getStateHolder() {
        return appComponent.getStateHolder();
    }

    public PlaybackClient getPlaybackClient() {
        return appComponent.getPlaybackClient();
    }

    public AppMeasurementClient getAnalyticsClient() {
        return appComponent.getAnalyticsClient();
    }

    public Repository getRepository() {
        return appComponent.getRepository();
    }

    public PlayerState getPlayerState() {
        // The field is read from the concrete AppComponent, and only after ensureInitialized has
        // been called with it.
        AppComponent component = (AppComponent) appComponent;
        AppComponent.ensureInitialized(component.playerState);
        return component.playerState;
    }

    public StreamState getStreamState() {
        return appComponent.getStreamState();
    }


}
