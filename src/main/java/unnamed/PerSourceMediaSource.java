/*
 * Keeps child media sources in a map keyed by a caller-chosen id and passes the parent's calls on
 * to them: n() and o() walk every child, and prepareChildSource registers a new child with the
 * shared handler, its event forwarder and the transfer listener. Each child gets its own
 * ChildEventForwarder, which sets the window index and period id for the child's load and DRM
 * events and re-sends them through the parent's dispatchers. handler must be set before any child
 * is prepared, and ids must be unique.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.util.Assertions;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public abstract class PerSourceMediaSource<T> extends l02 {

    /**
     * One holder per id; this class adds entries only in prepareChildSource and never removes
     * them.
     */
    public final HashMap<T, ChildHolder> childSources;
    /**
     * Must be non-null before prepareChildSource, which registers the child's forwarder on it and
     * throws NullPointerException otherwise.
     */
    public Handler handler;
    public a32 mediaTransferListener;

    public PerSourceMediaSource() {
        childSources = new HashMap<>();
    }

    /**
     * Calls m on every child with the holder's eventListener field, which holds the c02 caller
     * built in prepareChildSource rather than the forwarder.
     */
    @Override
    public void n() {
        for (ChildHolder child : childSources.values()) {
            child.mediaSource.m(child.eventListener);
        }
    }

    /**
     * Same walk as n(), calling i instead of m on each child.
     */
    @Override
    public void o() {
        for (ChildHolder child : childSources.values()) {
            child.mediaSource.i(child.eventListener);
        }
    }

    public final void prepareChildSource(T id, z02 mediaSource) {
        // A duplicate id throws IllegalArgumentException before anything is stored, so an existing
        // child is never replaced.
        Assertions.checkArgument(!childSources.containsKey(id));
        z02.b caller = new c02(this, id);
        ChildEventForwarder eventListener = new ChildEventForwarder(id);
        // The holder is stored before the child is registered, so the map already holds it if the
        // child calls back during the steps below.
        childSources.put(id, new ChildHolder(mediaSource, caller, eventListener));
        // The forwarder is registered twice on the same handler, through k and through b, and each
        // call needs the handler set.
        Objects.requireNonNull(handler);
        mediaSource.k(handler, eventListener);
        Objects.requireNonNull(handler);
        mediaSource.b(handler, eventListener);
        mediaSource.h(caller, mediaTransferListener);
        // When b is empty, m is called on the new child with its caller, the same call n() makes
        // for every stored child.
        boolean enabled = !b.isEmpty();
        if (!enabled) {
            mediaSource.m(caller);
        }
    }

    /**
     * The constructor takes (mediaSource, caller, forwarder), so the field named eventListener
     * holds the z02.b caller and sourceListener holds the ChildEventForwarder.
     */
    public static final class ChildHolder {
        public final z02 mediaSource;
        public final z02.b eventListener;
        public final b12 sourceListener;

        public ChildHolder(z02 mediaSource, z02.b eventListener, b12 sourceListener) {
            this.mediaSource = mediaSource;
            this.eventListener = eventListener;
            this.sourceListener = sourceListener;
        }
    }

    public final class ChildEventForwarder implements b12, ss1 {

        public final Object childId;
        public b12.a mediaEventDispatcher;
        public ss1.a drmEventDispatcher;

        /**
         * Both dispatchers start at window 0 with no period id and a 0 offset; updateWindowIds
         * replaces them on the first event for another window or period.
         */
        public ChildEventForwarder(Object childId) {
            mediaEventDispatcher = PerSourceMediaSource.this.c_2.g(0, null, 0L);
            drmEventDispatcher = PerSourceMediaSource.this.d.g(0, null);
            this.childId = childId;
        }

        /**
         * Each callback first sets the window and period ids through updateWindowIds, then sends
         * the event through the matching dispatcher method.
         */
        @Override
        public void m(int windowIndex,
                      z02.a mediaPeriodId,
                      t02 loadEventInfo,
                      w02 mediaLoadData) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.c(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void y(int windowIndex,
                      z02.a mediaPeriodId,
                      t02 loadEventInfo,
                      w02 mediaLoadData) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.d(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void u(int windowIndex,
                      z02.a mediaPeriodId,
                      t02 loadEventInfo,
                      w02 mediaLoadData) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.f(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void F(int windowIndex,
                      z02.a mediaPeriodId,
                      t02 loadEventInfo,
                      w02 mediaLoadData,
                      IOException error,
                      boolean wasCanceled) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.e(
                        loadEventInfo, adjustMediaLoadData(mediaLoadData), error, wasCanceled);
            }
        }

        @Override
        public void l(
                int windowIndex,
                z02.a mediaPeriodId,
                w02 mediaLoadData) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.b(adjustMediaLoadData(mediaLoadData));
            }
        }

        /**
         * The DRM callbacks use drmEventDispatcher and carry no load data.
         */
        @Override
        public void r(
                int windowIndex, z02.a mediaPeriodId, Exception error) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.e(error);
            }
        }

        @Override
        public void G(int windowIndex,
                      z02.a mediaPeriodId) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.c();
            }
        }

        @Override
        public void D(int windowIndex,
                      z02.a mediaPeriodId) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.f();
            }
        }

        @Override
        public void t(int windowIndex,
                      z02.a mediaPeriodId) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.a();
            }
        }

        @Override
        public void i(int windowIndex,
                      z02.a mediaPeriodId) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.b();
            }
        }

        @Override
        public void p(int windowIndex, z02.a mediaPeriodId) {
            if (updateWindowIds(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.d();
            }
        }

        /**
         * Returns true on every path, so each callback forwards its event.
         */
        public final boolean updateWindowIds(int windowIndex,
                                             z02.a mediaPeriodId) {
            z02.a updatedMediaPeriodId = null;
            // A null mediaPeriodId stays null, so such events are dispatched with no period id.
            if (mediaPeriodId != null) {
                // A period uid equal to the source's replaced uid is swapped for the substitute one
                v02 source = (v02) PerSourceMediaSource.this;
                Object periodUid = mediaPeriodId.a;
                Object replacedUid = source.n.e;
                updatedMediaPeriodId = mediaPeriodId.a(
                        replacedUid != null && replacedUid.equals(periodUid) ? v02.a.c_2 : periodUid);
            }

            // The dispatcher is rebuilt only when the window index or period id differs from the
            // ones it was made for; repeated events for the same period reuse it.
            if (mediaEventDispatcher.a != windowIndex
                    || !s42.a(mediaEventDispatcher.b, updatedMediaPeriodId)) {
                mediaEventDispatcher =
                        PerSourceMediaSource.this.c_2.g(
                                windowIndex, updatedMediaPeriodId, 0L);
            }

            // The DRM dispatcher is built directly from the parent's d.c with the new ids, not
            // through g as in the constructor.
            if (drmEventDispatcher.a != windowIndex
                    || !s42.a(drmEventDispatcher.b, updatedMediaPeriodId)) {
                drmEventDispatcher =
                        new ss1.a(
                                PerSourceMediaSource.this.d.c, windowIndex, updatedMediaPeriodId);
            }
            return true;
        }

        public final w02 adjustMediaLoadData(w02 mediaLoadData) {
            long mediaStartTimeMs = mediaLoadData.f;
            long mediaEndTimeMs = mediaLoadData.g;
            if (mediaStartTimeMs != mediaLoadData.f || mediaEndTimeMs != mediaLoadData.g) {
                return new w02(
                        mediaLoadData.a,
                        mediaLoadData.b,
                        mediaLoadData.c,
                        mediaLoadData.d,
                        mediaLoadData.e,
                        mediaStartTimeMs,
                        mediaEndTimeMs);
            }
            return mediaLoadData;
        }
    }
}
