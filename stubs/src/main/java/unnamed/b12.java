package unnamed;

import java.io.IOException;

/**
 * Stands in for ExoPlayer's MediaSourceEventListener under its short name (the copies
 * ExecuteTaskRunnable, PerSourceMediaSource): m load started, y load completed, u load canceled, F
 * load error, l upstream discarded; a = the dispatcher of these events for one window and period.
 */
public interface b12 {
    /**
     * The window index (a) and media period id (b) that events are dispatched for. This stand-in has
     * no listeners of its own, so dispatching (c, d, f, e, b) reaches no one.
     */
    class a {
        public int a;
        public z02.a b;

        /** A dispatcher for another window and period. */
        public a g(int windowIndex, z02.a mediaPeriodId, long mediaTimeOffsetMs) {
            a dispatcher = new a();
            dispatcher.a = windowIndex;
            dispatcher.b = mediaPeriodId;
            return dispatcher;
        }

        public void c(t02 loadEventInfo, w02 mediaLoadData) {
        }

        public void d(t02 loadEventInfo, w02 mediaLoadData) {
        }

        public void f(t02 loadEventInfo, w02 mediaLoadData) {
        }

        public void e(t02 loadEventInfo, w02 mediaLoadData, IOException error, boolean wasCanceled) {
        }

        public void b(w02 mediaLoadData) {
        }
    }

    void m(int windowIndex, z02.a mediaPeriodId, t02 loadEventInfo, w02 mediaLoadData);

    void y(int windowIndex, z02.a mediaPeriodId, t02 loadEventInfo, w02 mediaLoadData);

    void u(int windowIndex, z02.a mediaPeriodId, t02 loadEventInfo, w02 mediaLoadData);

    void F(int windowIndex, z02.a mediaPeriodId, t02 loadEventInfo, w02 mediaLoadData, IOException error, boolean wasCanceled);

    void l(int windowIndex, z02.a mediaPeriodId, w02 mediaLoadData);
}
