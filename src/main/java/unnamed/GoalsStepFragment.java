/*
 * Onboarding step where the user picks goals from a recycler list. The fragment binds the view
 * model's goals to GoalsAdapter, which keeps the chosen goals in a set and toggles each row's
 * activated state on tap. After each tap it shows the hint and disables Continue while nothing is
 * selected, or hides the hint and enables Continue otherwise, and then sends a click analytics
 * event. The view event is sent only the first time step 1 is shown.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class GoalsStepFragment extends ViewModelFragment<OnboardingViewModel> {
    public View hintView;
    public RecyclerView goalsRecycler;
    public View continueButton;

    @Override
    public int getLayoutId() {
        return com.zallenia.R.layout.fragment_step_goals;
    }

    @Override
    public void findViews() {
        // onViewCreated dereferences these three fields without null checks, so they must be
        // assigned before it runs.
        this.hintView = findView(com.zallenia.R.id.view_step_goals_hint);
        this.goalsRecycler = (RecyclerView) findView(com.zallenia.R.id.rv_step_goals);
        this.continueButton = findView(com.zallenia.R.id.btn_step_goals_continue);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        this.hintView.setVisibility(View.VISIBLE);
        // Starts in the empty-selection state; the adapter's click handler updates both views as
        // the selection changes.
        this.continueButton.setEnabled(false);
        GoalsAdapter adapter = new GoalsAdapter(((OnboardingViewModel) this.viewModel).goals, new GoalsSelectionListener(this));
        this.goalsRecycler.setHasFixedSize(true);
        this.goalsRecycler.setAdapter(adapter);
        this.continueButton.setOnClickListener(new ContinueClickListener(this, adapter));
        // Checked before markStepShown, so the view event fires only the first time step 1 is
        // shown for this view model.
        if (!this.viewModel.isStepShown(1)) {
            new AnalyticsEventBuilder("view_onboarding_v4_goals").send();
        }
        this.viewModel.markStepShown(1);
    }

    @Override
    public Class<OnboardingViewModel> getViewModelClass() {
        return OnboardingViewModel.class;
    }

    @Override
    public androidx.lifecycle.ViewModelStoreOwner getViewModelStoreOwner() {
        // Returning the activity ties the view model to the activity rather than to this fragment.
        return requireActivity();
    }

    public interface SelectionListener {
    }

    public static class GoalsAdapter extends BaseRecyclerAdapter<GoalItem> implements View.OnClickListener {
        public static final int defaultType = 0;
        /**
         * Selection is held by GoalItem equality, so it follows items rather than row positions
         * across recycling.
         */
        public final Set<GoalItem> selectedGoals = new HashSet();
        public final SelectionListener listener;

        public GoalsAdapter(List list, SelectionListener listener) {
            super(com.zallenia.R.layout.item_goal, list);
            this.listener = listener;
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, GoalItem item) {
            if (item != null) {
                // The tag lets onClick map the tapped row back to its GoalItem.
                holder.itemView.setTag(item);
            }
            holder.itemView.setOnClickListener(this);
            ImageLoader.load((ImageView) holder.getView(com.zallenia.R.id.iv_item_goal_icon), item.imageUrl, com.zallenia.R.drawable.placeholder_goal, 3459);
            holder.setTextContent(com.zallenia.R.id.tv_item_goal_title, item.title);
            // A recycled row's activated state is reset from the set, so highlighting never
            // carries over to a different goal.
            holder.itemView.setActivated(this.selectedGoals.contains(item));
        }

        @Override
        public void onClick(View v) {
            GoalItem view = (GoalItem) v.getTag();
            // A second tap on a selected goal removes it; for example, tapping A twice leaves the
            // set empty, so the hint reappears and Continue is disabled.
            if (this.selectedGoals.contains(view)) {
                this.selectedGoals.remove(view);
                v.setActivated(false);
            } else {
                this.selectedGoals.add(view);
                v.setActivated(true);
            }
            SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                Set<GoalItem> set = this.selectedGoals;
                boolean isActivated = v.isActivated();
                // The listener is cast to GoalsSelectionListener to reach the fragment's views;
                // any other implementation would throw ClassCastException here.
                GoalsStepFragment goalsStepFragment = ((GoalsSelectionListener) selectionListener).fragment;
                Objects.requireNonNull(goalsStepFragment);
                if (set.size() > 0) {
                    goalsStepFragment.hintView.setVisibility(View.INVISIBLE);
                    goalsStepFragment.continueButton.setEnabled(true);
                } else {
                    goalsStepFragment.hintView.setVisibility(View.VISIBLE);
                    goalsStepFragment.continueButton.setEnabled(false);
                }
                AnalyticsEventBuilder goalsItemClick = new AnalyticsEventBuilder("click_onboarding_v4_goals");
                Analytics.putChoice("goal", true, goalsItemClick.properties, "action");
                String str = view.title;
                goalsItemClick.properties.put("title", new AnalyticsChoice(str, true));
                // is_selected carries the row's state after this toggle.
                Analytics.putBoolean(isActivated, true, goalsItemClick.properties, "is_selected", goalsItemClick);
            }
        }
    }
}
