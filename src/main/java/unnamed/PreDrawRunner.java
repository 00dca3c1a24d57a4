/*
 * The runner registers itself as both a pre-draw listener and an attach-state listener. attach is
 * the entry point that makes both registrations, and detach undoes them.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

/**
 * Runs an action once, right before the view's next draw.
 * <p>
 * Detaching the view from its window cancels the action.
 */
public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public static PreDrawRunner attach(View view, Runnable action) {
        // Checked first so a null view fails with this message instead of inside
        // getViewTreeObserver.
        Objects.requireNonNull(view, "view == null");
        PreDrawRunner runner = new PreDrawRunner(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(runner);
        view.addOnAttachStateChangeListener(runner);
        return runner;
    }

    public final View view;

    public ViewTreeObserver observer;

    public final Runnable action;

    public PreDrawRunner(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public void detach() {
        // Calling methods on a ViewTreeObserver that is no longer alive throws
        // IllegalStateException, so a dead stored observer is bypassed in favour of the view's
        // current one.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        // Unregisters before running the action, so the action runs once even if it triggers
        // another draw.
        this.detach();
        this.action.run();
        // Returning true lets the current draw proceed.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Refreshes the stored observer, since the one captured at construction may have been
        // replaced on attach.
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.detach();
    }

}
