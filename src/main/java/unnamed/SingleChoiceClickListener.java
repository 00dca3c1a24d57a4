/*
 * On a click, fills the shared AppDialogBuilder's params with the fragment's theme names as a
 * single-choice list, then passes control to the builder.
 */
package unnamed;

import android.view.View;

/** Opens the theme dialog with the theme modes listed and the current one checked. */
public final class SingleChoiceClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final AppDialogBuilder builder;
    public final SettingItemClickListener itemListener;

    public SingleChoiceClickListener(SettingsFragment fragment, AppDialogBuilder builder, SettingItemClickListener itemListener) {
        this.fragment = fragment;
        this.builder = builder;
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View view) {
        builder.params.mItems = fragment.themeNames;
        builder.params.mIsSingleChoice = true;
        // themeIndex is updated by SettingItemClickListener after each new pick, so reopening
        // checks the last chosen mode; that same listener receives the row clicks.
        builder.params.mCheckedItem = fragment.themeIndex;
        builder.params.mOnClickListener = itemListener;
        builder.b();
    }
}
