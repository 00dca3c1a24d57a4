/*
 * Keeps animator collections in step with animation lifecycle events. A started animator joins the
 * owner's currentAnimators, and an ended one leaves that set and the given map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.ArrayMap;

public class AnimatorTracker extends AnimatorListenerAdapter {
    public final AnimatorTransition owner;
    public final ArrayMap animators;

    public AnimatorTracker(AnimatorTransition owner, ArrayMap animators) {
        this.owner = owner;
        this.animators = animators;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // Only this callback touches the map, and it only removes, so entries must already have
        // been put there by whoever built it.
        animators.remove(animation);
        owner.currentAnimators.remove(animation);

    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.currentAnimators.add(animation);
    }
}
