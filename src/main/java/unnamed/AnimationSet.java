/*
 * Runs a group of ViewPropertyAnimatorCompat animators together with a shared duration,
 * interpolator and one listener. The listener hears a single start and a single end for the whole
 * group. The inner adapter counts end callbacks and reports the end once the count reaches the
 * number of animators. It then resets its own counters and started, so the set can be started
 * again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class AnimationSet {

    public final ArrayList<ViewPropertyAnimatorCompat> animators;

    public ViewPropertyAnimatorListener listener;
    public Interpolator interpolator;
    /**
     * -1 leaves each animator's own duration; any value of 0 or more, including 0, overrides it in
     * start().
     */
    public long duration;

    /**
     * Guards start() and cancel(); set after every animator is started, cleared by cancel() or
     * when the last animator ends.
     */
    public boolean started;

    public final ViewPropertyAnimatorListenerAdapter listenerAdapter;

    /**
     * Only acts while started; it clears started but calls the group listener itself neither here
     * nor directly.
     */
    public void cancel() {
        if (!started) {
            return;
        }

        for (ViewPropertyAnimatorCompat viewAnimatorWrapper : animators) {
            viewAnimatorWrapper.cancel();
        }

        started = false;
    }

    public void start() {
        if (started) {
            return;
        }
        ViewPropertyAnimatorCompat viewAnimatorWrapper;
        Iterator<ViewPropertyAnimatorCompat> iterator = animators.iterator();

        while(iterator.hasNext()) {
            viewAnimatorWrapper = iterator.next();

            long duration = this.duration;
            if (duration >= 0L) {
                viewAnimatorWrapper.setDuration(duration);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                viewAnimatorWrapper.setInterpolator(interpolator);
            }

            // The adapter is attached only if a listener exists when start() runs; a listener set
            // afterwards gets no callbacks for that run.
            if (listener != null) {
                viewAnimatorWrapper.setListener(listenerAdapter);
            }

            viewAnimatorWrapper.start();
        }

        started = true;
    }

    public AnimationSet() {
        interpolator = null;
        duration = -1L;

        listenerAdapter = new ViewPropertyAnimatorListenerAdapter() {

            public int endCount;
            public boolean startNotified;

            {
                startNotified = false;
                endCount = 0;
            }

            @Override
            public void onAnimationEnd(View view) {
                // With three animators, the third onAnimationEnd makes endCount 3, fires the group
                // listener once with a null view, and resets state.
                endCount++;

                if (endCount == animators.size()) {
                    // All animations are done.
                    ViewPropertyAnimatorListener listener = AnimationSet.this.listener;

                    if (listener != null) {
                        listener.onAnimationEnd(null);
                    }

                    endCount = 0;
                    startNotified = false;
                    started = false;
                }
            }

            @Override
            public void onAnimationStart(View view) {
                // Only the first animator's start is forwarded; the rest are ignored until the end
                // callback resets startNotified.
                if (startNotified) {
                    return;
                }
                startNotified = true;
                ViewPropertyAnimatorListener listener = AnimationSet.this.listener;

                if (listener != null) {
                    listener.onAnimationStart(null);
                }
            }
        };

        // Starts empty; callers add animators before calling start().
        animators = new ArrayList();
    }
}
