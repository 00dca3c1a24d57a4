package unnamed;

/** Passes the current playback parameters to a player event listener. */
public final class ListenerBinder implements PlayerEvents.EventListener {

    public final Dispatcher.Listener listener;

    public ListenerBinder(Dispatcher.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void apply(PlayerEventListener eventListener) {
        // Reads the default parameters when apply runs, not when the binder is built.
        eventListener.onPlaybackParametersChanged(listener.state.defaultParameters);
    }
}
