package unnamed;

import android.widget.CompoundButton;

/** The auto-delete switch: keeps whether listened downloads are deleted ({@link SettingsPrefs}). */
public final class AutoDeleteCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public AutoDeleteCheckedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SettingsPrefs.setEnabled(button.getContext(), checked);
    }
}
