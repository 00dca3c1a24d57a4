package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallenia.R;

import java.util.Arrays;
import java.util.List;

/**
 * Onboarding step 4: how long a day the listener means to listen. Continue
 * ({@link ListeningDurationClickListener}) is enabled once a duration is picked; it sends it and
 * moves on.
 */
public class ListeningDurationScreen extends ViewModelFragment<OnboardingViewModel> {
    public RadioGroup durationsGroup;
    public View continueButton;
    /** The picked entry of durationTitles. */
    public int selectedIndex = -1;
    public List<String> durationTitles;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_listening_duration;
    }

    @Override
    public void bindViews() {
        durationsGroup = findView(R.id.rg_step_listening_duration);
        continueButton = findView(R.id.btn_step_listening_duration_continue);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        durationTitles = Arrays.asList(getResources().getStringArray(R.array.onboard_listening_durations));
        for (int i = 0; i < durationTitles.size(); i++) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(View.generateViewId());
            button.setText(durationTitles.get(i));
            final int index = i;
            button.setOnClickListener(v -> {
                selectedIndex = index;
                continueButton.setEnabled(true);
            });
            durationsGroup.addView(button);
        }
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(new ListeningDurationClickListener(this));
    }

    @Override
    public Class<OnboardingViewModel> getViewModelClass() {
        return OnboardingViewModel.class;
    }

    /** The activity's store, so all the steps share its view model. */
    @Override
    public androidx.lifecycle.ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }
}
