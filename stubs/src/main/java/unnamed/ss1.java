package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for ExoPlayer's DrmSessionEventListener under its short name (the copy
 * PerSourceMediaSource): r session manager error, G/D/t/i/p the DRM key and session events; a = the
 * dispatcher of these events for one window and period.
 */
public interface ss1 {
    /** Dispatches DRM events for window a and period b to the listeners c; this stand-in notifies no one. */
    class a {
        public final CopyOnWriteArrayList<Object> c;
        public final int a;
        public final z02.a b;

        public a(CopyOnWriteArrayList<Object> listeners, int windowIndex, z02.a mediaPeriodId) {
            this.c = listeners;
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        /** A dispatcher for another window and period, sharing the listeners. */
        public a g(int windowIndex, z02.a mediaPeriodId) {
            return new a(c, windowIndex, mediaPeriodId);
        }

        public void e(Exception error) {
        }

        public void a() {
        }

        public void b() {
        }

        public void c() {
        }

        public void d() {
        }

        public void f() {
        }
    }

    void r(int windowIndex, z02.a mediaPeriodId, Exception error);

    void G(int windowIndex, z02.a mediaPeriodId);

    void D(int windowIndex, z02.a mediaPeriodId);

    void t(int windowIndex, z02.a mediaPeriodId);

    void i(int windowIndex, z02.a mediaPeriodId);

    void p(int windowIndex, z02.a mediaPeriodId);
}
