package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.zallenia.settings.ItemSettingView;

/**
 * A click listener bound to a settings row. Each click flips that row's SwitchCompat between
 * checked and unchecked, reading the current state each time instead of keeping its own.
 */
public final class SwitchToggleListener implements View.OnClickListener {

    public final ItemSettingView settingView;

    public SwitchToggleListener(ItemSettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public final void onClick(View view) {
        ItemSettingView itemView = this.settingView;
        SwitchCompat switchView = itemView.switchView;
        switchView.setChecked(!switchView.isChecked());
    }
}
