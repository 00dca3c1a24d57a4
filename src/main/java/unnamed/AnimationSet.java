package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public class AnimationSet {

    public final ArrayList<x9> animators;

    public y9 listener;
    public Interpolator interpolator;
    public long duration;

    public boolean started;

    public final z9 listenerAdapter;

    public void cancel() {
        // Cancelling before start does nothing; cancel clears started so start can run again.
        if (!started) {
            return;
        }

        for (x9 viewAnimatorWrapper : animators) {
            viewAnimatorWrapper.b();
        }

        started = false;
    }

    public void start() {
        // Repeated start calls are ignored until cancel or the final end callback clears started.
        if (started) {
            return;
        }
        x9 viewAnimatorWrapper;
        Iterator<x9> iterator = animators.iterator();

        while(iterator.hasNext()) {
            viewAnimatorWrapper = iterator.next();

            long duration = this.duration;
            // A negative duration, the -1 default, leaves each animator's own duration in place.
            if (duration >= 0L) {
                viewAnimatorWrapper.c(duration);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                viewAnimatorWrapper.d(interpolator);
            }

            // The adapter is attached only if a listener is already set, so set it before start or
            // no callbacks arrive.
            if (listener != null) {
                viewAnimatorWrapper.e(listenerAdapter);
            }

            viewAnimatorWrapper.h();
        }

        started = true;
    }

    public AnimationSet() {
        interpolator = null;
        duration = -1L;

        listenerAdapter = new z9() {

            public int endCount;
            public boolean startNotified;

            {
                startNotified = false;
                endCount = 0;
            }

            @Override
            public void b(View view) {
                // The set ends only when end callbacks equal the animator count, e.g. 3 of 3; the
                // counters then reset for the next run.
                endCount++;

                if (endCount == animators.size()) {
                    // All animations are done.
                    y9 listener = AnimationSet.this.listener;

                    if (listener != null) {
                        listener.b(null);
                    }

                    endCount = 0;
                    startNotified = false;
                    started = false;
                }
            }

            @Override
            public void c(View view) {
                // Only the first animator start of a run is reported.
                if (startNotified) {
                    return;
                }
                startNotified = true;
                y9 listener = AnimationSet.this.listener;

                if (listener != null) {
                    listener.c(null);
                }
            }
        };

        animators = new ArrayList();
    }
}
