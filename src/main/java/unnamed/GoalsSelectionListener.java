package unnamed;

/**
 * The goals step's selection listener: the goals adapter reads its fragment to show the hint and
 * enable continue as goals are picked.
 */
public class GoalsSelectionListener implements GoalsStepFragment.SelectionListener {
    public final GoalsStepFragment fragment;

    public GoalsSelectionListener(GoalsStepFragment fragment) {
        this.fragment = fragment;
    }
}
