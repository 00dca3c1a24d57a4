/*
 * Shows an onboarding statement with yes and no buttons and records the answer. onViewCreated uses
 * the views found in bindViews, so bindViews must run first; it reads the statement from a view
 * model whose store owner is the activity, fills both text views and attaches this fragment as the
 * buttons' listener. A tap saves the choice, advances the step and sends two click events.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zallenia.R;

import java.util.Map;

public class OnboardingStatementFragment extends ViewModelFragment<OnboardingViewModel> implements View.OnClickListener {
    public View noButton;
    public TextView statementView;
    public Statement statement;
    public TextView titleView;
    public View yesButton;

    public Class<OnboardingViewModel> getViewModelClass() {
        return OnboardingViewModel.class;
    }

    public androidx.lifecycle.ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    public int getLayoutId() {
        return R.layout.fragment_step_statement1;
    }

    public void bindViews() {
        this.titleView = (TextView) findView(R.id.tv_step_statement1_title);
        this.statementView = (TextView) findView(R.id.tv_step_statement1_statement);
        this.noButton = findView(R.id.btn_step_no);
        this.yesButton = findView(R.id.btn_step_yes);
    }

    public void onViewCreated(Bundle savedInstanceState) {
        this.statement = this.viewModel.getStatement();
        this.titleView.setText(this.statement.title);
        this.statementView.setText(this.statement.text);
        this.noButton.setOnClickListener(this);
        this.yesButton.setOnClickListener(this);
        // markStepShown(5) runs after this check, so the view event is sent only while step 5 is
        // not yet marked as shown.
        if (!this.viewModel.isStepShown(5)) {
            AnalyticsEventBuilder event = new AnalyticsEventBuilder("view_onboarding_v4_statement1");
            String pageTitle = this.statement.title;
            Map<String, AnalyticsChoice> map = event.properties;
            Analytics.putProperty(pageTitle, true, map, "title");
            Analytics.putPropertyAndSend(this.statement.text, true, map, "statement", event);
        }
        this.viewModel.markStepShown(5);
    }

    public void onClick(View v) {
        // Detaching both listeners first means a later tap on either button is not handled again.
        this.noButton.setOnClickListener(null);
        this.yesButton.setOnClickListener(null);
        // Any view other than the yes button, here the no button, gives false.
        boolean value = v.getId() == this.yesButton.getId();
        // The saved choice uses the step's statement (step 6 shows the second) and is skipped when
        // it is null. The events below use this.statement, read in onViewCreated.
        Statement statement = this.viewModel.currentStep == 6 ? this.viewModel.statement2 : this.viewModel.statement1;
        if (statement != null) {
            ((AnalyticsTracker2) this.viewModel.onboardingRepository).saveChoice(statement.title, value);
        }
        this.viewModel.advanceStep();
        AnalyticsEventBuilder event1 = new AnalyticsEventBuilder("click_onboarding_v4_statement1");
        String pageTitle = this.statement.title;
        Map<String, AnalyticsChoice> map = event1.properties;
        Analytics.putProperty(pageTitle, true, map, "title");
        map.put("statement", new AnalyticsChoice(this.statement.text, true));
        map.put("choice", new AnalyticsChoice(value, true));
        event1.send();
        // The second event carries only the statement text and the choice, with no title.
        AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_onboarding_v4_choice_statement");
        event.properties.put("statement", new AnalyticsChoice(this.statement.text, true));
        Analytics.putChoiceAndSend(value, true, event.properties, "choice", event);
    }
}
