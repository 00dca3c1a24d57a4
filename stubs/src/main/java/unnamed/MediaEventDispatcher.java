package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

/** Sibling of the ExoPlayer copy BaseMediaSource: a listener of a source's events; Builder holds the listeners with the handler each is called on. */
public interface MediaEventDispatcher {
    /** The registered listeners. */
    class Builder {
        public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();

        /** One listener and its handler. */
        public static final class ListenerEntry {
            public final Handler handler;
            public final MediaEventDispatcher listener;

            public ListenerEntry(Handler handler, MediaEventDispatcher listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
