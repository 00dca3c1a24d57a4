package unnamed;

import android.os.Handler;

/**
 * Stands in for ExoPlayer's MediaSource under its short name (the copies ExecuteTaskRunnable,
 * RendererBuilder, PerSourceMediaSource): a = its media period id, b = a caller that prepares it;
 * h prepare, m enable, i disable, k/b add media/DRM event listeners.
 */
public interface z02 {
    /** The id of one media period: a = the period's uid. */
    class a {
        public Object a;

        /** The same id for another period uid. */
        public a a(Object periodUid) {
            a copy = new a();
            copy.a = periodUid;
            return copy;
        }
    }

    /** A caller that prepares a source and is told of its timeline. */
    interface b {
    }

    void h(b caller, a32 mediaTransferListener);

    void m(b caller);

    void i(b caller);

    void k(Handler handler, b12 eventListener);

    void b(Handler handler, ss1 eventListener);
}
