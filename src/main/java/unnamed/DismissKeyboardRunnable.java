/*
 * Runnable that brings up the soft keyboard on the search input of the listener's owner.
 */
package unnamed;

import com.zallenia.core_ui.utils.SoftKeyboardStateHelper;

public final class DismissKeyboardRunnable implements Runnable {
  /**
   * The owner's context and searchInput are read when run() executes, not at construction.
   */
  public final SearchDialogListener listener;

  public DismissKeyboardRunnable(SearchDialogListener listener) {
    super();
    this.listener = listener;
  }

  /**
   * Calls SoftKeyboardStateHelper.showKeyboard with the owner's requireContext() and its searchInput.
   */
  @Override
  public final void run() {
    SoftKeyboardStateHelper.showKeyboard(this.listener.owner.requireContext(), this.listener.owner.searchInput);
  }
}
