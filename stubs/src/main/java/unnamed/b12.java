package unnamed;

/**
 * Stands in for ExoPlayer's MediaSourceEventListener under its short name (the copy
 * ExecuteTaskRunnable): u = a load event of one media period; a = the dispatcher's window index and
 * period id.
 */
public interface b12 {
    /** The window index (a) and media period id (b) that events are dispatched for. */
    class a {
        public int a;
        public z02.a b;
    }

    void u(int windowIndex, z02.a mediaPeriodId, t02 loadEventInfo, w02 mediaLoadData);
}
