package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The goals step's continue button: the picked goals' series become the pool the next series is
 * drawn from, the goals are sent to the backend, and the onboarding moves on.
 */
public class ContinueClickListener implements View.OnClickListener {
    public final GoalsStepFragment fragment;
    public final GoalsStepFragment.GoalsAdapter adapter;

    public ContinueClickListener(GoalsStepFragment fragment, GoalsStepFragment.GoalsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Cleared first, so a second tap cannot save or advance twice.
        fragment.continueButton.setOnClickListener(null);
        OnboardingViewModel viewModel = fragment.viewModel;
        List<GoalItem> goals = new ArrayList<>(adapter.selectedGoals);
        for (GoalItem goal : goals) {
            viewModel.goalIds.addAll(goal.series);
        }
        ((AnalyticsTracker2) viewModel.onboardingRepository).saveGoals(new ConvertedItemList(viewModel, goals));
        viewModel.advanceStep();
    }
}
