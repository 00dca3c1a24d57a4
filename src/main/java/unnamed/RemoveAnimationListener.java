/*
 * Listener for an item animation in a RecyclerView item animator. When the animation ends, it
 * resets the view's alpha and translation, reports the holder to the owner as finished, and
 * removes it from the running animations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final View itemView;
    public final ViewPropertyAnimator animator;
    public final RecyclerItemAnimator.AnimationInfo holder;
    public final RecyclerItemAnimator owner;

    public RemoveAnimationListener(RecyclerItemAnimator owner, RecyclerItemAnimator.AnimationInfo info, ViewPropertyAnimator
            viewPropertyAnimator, View view) {
        this.owner = owner;
        this.holder = info;
        this.animator = viewPropertyAnimator;
        this.itemView = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        RecyclerView.ViewHolder viewHolder = this.holder.viewHolder;
        // The only effect is a NullPointerException when no owner was given; the holder read
        // changes nothing.
        Objects.requireNonNull(this.owner);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is detached first so that this callback does not fire again when the same
        // view's property animator is reused.
        this.animator.setListener((Animator.AnimatorListener)null);
        this.itemView.setAlpha(1.0F);
        this.itemView.setTranslationX(0.0F);
        this.itemView.setTranslationY(0.0F);
        owner.dispatchAnimationFinished(this.holder.viewHolder);
        // The holder is removed before dispatchFinishedWhenDone runs, so that call sees the
        // running animations without it.
        owner.runningAnimations.remove(this.holder.viewHolder);
        owner.dispatchFinishedWhenDone();
    }
}
