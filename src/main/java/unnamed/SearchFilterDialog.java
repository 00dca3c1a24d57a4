package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zallenia.R;

/**
 * The search's filter: the longest episode duration to find (or any). Applying it sets
 * SearchViewModel2.chosenDuration on the search screen's view model (its parent fragment's), which
 * runs the search again; the search screen's dismiss listener is told when it closes.
 */
public class SearchFilterDialog extends DialogFragment {
    /** The choices, in milliseconds; -1 is no limit. */
    public static final long[] DURATIONS = {-1L, 15 * 60_000L, 30 * 60_000L, 60 * 60_000L};

    public DialogInterface.OnDismissListener dismissListener;
    public Long selectedDuration;

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "search_filter");
    }

    public SearchViewModel2 searchViewModel() {
        return new ViewModelProvider(requireParentFragment()).get(SearchViewModel2.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SearchViewModel2 viewModel = searchViewModel();
        if (selectedDuration == null) selectedDuration = viewModel.chosenDuration.getValue();
        String[] labels = getResources().getStringArray(R.array.search_filter_durations);
        int checked = 0;
        for (int i = 0; i < DURATIONS.length; i++) {
            if (selectedDuration != null && DURATIONS[i] == selectedDuration) checked = i;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.search_filter_title)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> selectedDuration = DURATIONS[which])
                .setPositiveButton(R.string.search_filter_apply,
                        (dialog, which) -> viewModel.chosenDuration.setValue(selectedDuration))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }
}
