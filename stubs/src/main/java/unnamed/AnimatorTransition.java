package unnamed;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Stands in for the part of androidx.transition's Transition that AnimatorTracker (a copy of its
 * animator listener) uses: the animators now running (Transition's package-private
 * mCurrentAnimators).
 */
public class AnimatorTransition {
    public final ArrayList<Animator> currentAnimators = new ArrayList<>();
}
