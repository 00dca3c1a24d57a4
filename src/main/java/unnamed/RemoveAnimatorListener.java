/*
 * Listens to one item view's remove animation in a RecyclerView. When it ends, it detaches itself,
 * restores full opacity and reports the removal to the owning item animator. It then drops the
 * holder from owner.removeAnimations and calls owner.dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * This {@link AnimatorListenerAdapter} finishes the removal of a {@link RecyclerView.ViewHolder}
 * after its remove animation ends.
 */
public class RemoveAnimatorListener extends AnimatorListenerAdapter {

    public final RecyclerView.ViewHolder viewHolder;

    public final View view;

    public final ViewPropertyAnimator viewPropertyAnimator;

    public final RecyclerItemAnimator owner;


    public RemoveAnimatorListener(final RecyclerItemAnimator owner, final RecyclerView.ViewHolder viewHolder, final View itemView, final ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.view = itemView;
        this.viewPropertyAnimator = viewPropertyAnimator;
    }

    /** {@inheritDoc} */
    @Override
    public void onAnimationCancel(final Animator animation) {
        // A cancelled animation still restores alpha to 1, so the view is not left faded.
        view.setAlpha(1);
    }

    /** {@inheritDoc} */
    @Override
    public void onAnimationEnd(final Animator animation) {
        // Detaching first stops this listener from firing again if the same ViewPropertyAnimator
        // runs another animation.
        viewPropertyAnimator.setListener(null);
        view.setAlpha(1);
        owner.dispatchRemoveFinished(viewHolder);
        // The holder leaves owner.removeAnimations before dispatchFinishedWhenDone is called.
        owner.removeAnimations.remove(viewHolder);
        owner.dispatchFinishedWhenDone();
    }

    /** {@inheritDoc} */
    @Override
    public void onAnimationStart(final Animator animation) {
        final RemoveAnimatorListener that = this;
        Objects.requireNonNull(that.owner);
    }
}
