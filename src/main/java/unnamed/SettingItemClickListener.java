package unnamed;

import android.content.DialogInterface;

import com.zallenia.settings.ItemSettingView;

import java.util.List;

/**
 * A theme mode picked in the theme dialog: the app switches to it at once and keeps it
 * ({@link SettingsPrefs}); the setting shows its label.
 */
public final class SettingItemClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final ItemSettingView settingView;
    public final List<CharSequence> labels;
    public final List<Integer> modes;

    public SettingItemClickListener(SettingsFragment fragment, ItemSettingView settingView, List<CharSequence> labels,
                                    List<Integer> modes) {
        this.fragment = fragment;
        this.settingView = settingView;
        this.labels = labels;
        this.modes = modes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == fragment.themeIndex) {
            return;
        }
        fragment.themeIndex = which;
        settingView.setSummary(labels.get(which));
        SettingsPrefs.setThemeMode(fragment.requireHostContext(), modes.get(which));
    }
}
