/*
 * Runnable that sets a settings row's checked state from SettingsPrefs.isEnabled; the fragment
 * must be attached when it runs, since requireContext throws otherwise.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.zallenia.settings.ItemSettingView;

public final class SettingsRefreshRunnable implements Runnable {
  public final SettingsFragment fragment;
  public final ItemSettingView settingView;

  public SettingsRefreshRunnable(SettingsFragment fragment, ItemSettingView settingView) {
    this.fragment = fragment;
    this.settingView = settingView;
  }

  @Override
  public final void run() {
    Fragment fragment = this.fragment;
    settingView.setChecked(SettingsPrefs.isEnabled(fragment.requireContext()));
  }
}
