package unnamed;

import android.view.View;

/** The app version setting: shows the version's release number and code. */
public final class AppVersionClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public AppVersionClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ToastUtils.show(view.getContext(), "v1.7.10 [51]");
    }
}
