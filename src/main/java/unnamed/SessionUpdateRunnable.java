/*
 * Records a new session state for an episode on the upload request, and syncs the episode only
 * when that state differs from the one stored under its id before. Nothing after prepare runs
 * unless both the feature gate and the session-update flag are enabled.
 */
package unnamed;

public final class SessionUpdateRunnable implements Runnable {
    public final UploadHost host;
    public final EpisodeParcel parcel;

    public SessionUpdateRunnable(UploadHost uploadHost, EpisodeParcel episodeParcel) {
        this.host = uploadHost;
        this.parcel = episodeParcel;
    }

    @Override
    public final void run() {
        this.host.request.prepare();
        UploadRequest request = this.host.request;
        EpisodeParcel episodeParcel = this.parcel;
        if (FeatureGate.isEnabled() && request.app.config.isEnabled(AppState.sessionUpdateFlag)) {
            request.scheduler().checkThread();
            request.checkStarted();
            Preconditions3.checkNotNull(episodeParcel.id);
            SessionState state = SessionState.parse(episodeParcel.state);
            // The previous state is read before setState overwrites it, so the comparison below
            // sees the old value.
            SessionState previous = request.getState(episodeParcel.id);
            request.setState(episodeParcel.id, state);
            if (state.differsFrom(previous)) {
                request.sync(episodeParcel);
            }
        }
    }
}
