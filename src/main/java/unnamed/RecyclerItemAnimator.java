package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list's item animator: RecyclerView's DefaultItemAnimator does the animations; the holders
 * that RemoveAnimatorListener and RemoveAnimationListener finish are kept here while they run.
 */
public class RecyclerItemAnimator extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> runningAnimations = new ArrayList<>();

    /** Tells the list that all animations ended once none of the holders here still runs. */
    public void dispatchFinishedWhenDone() {
        if (removeAnimations.isEmpty() && runningAnimations.isEmpty() && !isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /** A running animation of one holder. */
    public static class AnimationInfo {
        public final RecyclerView.ViewHolder viewHolder;

        public AnimationInfo(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }
}
