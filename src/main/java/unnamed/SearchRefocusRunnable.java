package unnamed;

import com.zallenia.core_ui.utils.SoftKeyboardStateHelper;

/** After the filter dialog closes: the query input takes the focus back and the keyboard shows. */
public final class SearchRefocusRunnable implements Runnable {
    public final SearchFragment fragment;

    public SearchRefocusRunnable(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getContext() == null) return;
        fragment.searchInput.requestFocus();
        SoftKeyboardStateHelper.showKeyboard(fragment.requireContext(), fragment.searchInput);
    }
}
