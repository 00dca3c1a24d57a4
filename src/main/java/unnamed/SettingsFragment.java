/*
 * Builds the settings screen. loadData finds the toolbar and scroll view, and initViews reads both
 * at its start, so loadData must run first. initViews then wires a theme choice dialog, an info
 * button on API 29 and above, an auto-delete switch, a confirm dialog for clearing all downloads,
 * and an app version item. A download listener registered in initViews keeps the clear-downloads
 * size current and is removed in onDestroyView.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zallenia.R;
import com.zallenia.settings.ItemSettingView;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends BaseFragment {
    public static final int INITIAL_POSITION;
    public ItemSettingView clearDownloadsItem;
    /**
     * Position of the current theme mode in themeModes; themeLabels and themeNames share that
     * order, so the same index picks the matching label.
     */
    public int themeIndex;
    public CharSequence[] themeNames;
    public View toolbar;
    public NestedScrollView scrollView;
    public DownloadSizeListener downloadSizeListener;

    static {
        INITIAL_POSITION = 0;
    }

    @Override
    public void initViews(Bundle bundle) {
        // Original paddings are captured before the listener is installed, so it can add insets to
        // these fixed values instead of to already padded ones.
        final Insets2 paddingsToolbar = AppHelper.getPaddings(toolbar);
        final Insets2 paddingsScrollView = AppHelper.getPaddings(scrollView);
        InsetsHelper.setOnApplyWindowInsetsListener(rootView, new ToolbarInsetsListener(this, paddingsToolbar, paddingsScrollView));
        ItemSettingView isvTheme = (ItemSettingView) findView(R.id.isv_settings_theme);
        final List<Integer> themeModes = ResourceUtils.getThemeModes();
        final ArrayList themeLabels = new ThemeModeLabels(this, themeModes);
        themeNames = new CharSequence[themeLabels.size()];
        // The array is pre-sized to the label count, so toArray fills it in place.
        themeNames = (CharSequence[]) themeLabels.toArray(themeNames);
        Integer mode = ResourceUtils.getThemeMode(getHostContext());
        // indexOf compares Integer values with equals, so a boxed mode matches its entry in the
        // list.
        themeIndex = themeModes.indexOf(mode);
        final CharSequence summary = (CharSequence) themeLabels.get(themeIndex);
        isvTheme.setSummary(summary);
        final SettingItemClickListener settingItemListener = new SettingItemClickListener(this, isvTheme, themeLabels, themeModes);
        final CancelClickListener cancelListener = CancelClickListener.INSTANCE;
        // The dialog is only configured here; SingleChoiceClickListener receives the builder
        // together with the item listener, which is given the labels and modes.
        AppDialogBuilder themeDialogBuilder = new AppDialogBuilder(this.requireHostContext());
        themeDialogBuilder.setTitle(R.string.settings_item_theme_title);
        themeDialogBuilder.params.mNegativeButtonText = themeDialogBuilder.params.mContext.getText(R.string.all_cancel);
        themeDialogBuilder.params.mNegativeButtonListener = cancelListener;
        isvTheme.setOnClickListener(new SingleChoiceClickListener(this, themeDialogBuilder, settingItemListener));
        // The info button and its dialog are created only on API level 29 or higher; below that
        // the theme item has no info button.
        if (Build.VERSION.SDK_INT >= 29) {
            isvTheme.setShowBtnInfo(true);
            AppDialogBuilder infoDialogBuilder = new AppDialogBuilder(this.requireHostContext());
            infoDialogBuilder.setTitle(R.string.settings_item_theme_title);
            infoDialogBuilder.params.mMessage = infoDialogBuilder.params.mContext.getText(R.string.settings_item_theme_info);
            final DismissClickListener okListener = DismissClickListener.INSTANCE;
            infoDialogBuilder.params.mPositiveButtonText = infoDialogBuilder.params.mContext.getText(R.string.all_ok);
            infoDialogBuilder.params.mPositiveButtonListener = okListener;
            isvTheme.setBtnInfoOnClickListener(new InfoButtonClickListener(infoDialogBuilder));
        }
        ItemSettingView isvAutoDelete = (ItemSettingView) findView(R.id.isv_settings_auto_delete);
        // Posting defers the auto-delete refresh until after initViews returns, on the looper of
        // the thread that creates the Handler.
        new Handler().post(new SettingsRefreshRunnable(this, isvAutoDelete));
        isvAutoDelete.setSwitchCheckedChangeListener(new AutoDeleteCheckedListener(this));
        clearDownloadsItem = (ItemSettingView) findView(R.id.isv_settings_clear_all_downloads);
        // Filling the summary before registering the listener gives it a value before any download
        // event arrives.
        updateDownloadsSize();
        downloadSizeListener = new DownloadSizeListener(this);
        // Registration is paired with removal in onDestroyView; dropping that removal would leave
        // DownloadController holding this fragment after its view is gone.
        DownloadController.addDownloadListener(downloadSizeListener);
        AppDialogBuilder clearAllDownloadsDialogBuilder = new AppDialogBuilder(this.requireHostContext());
        clearAllDownloadsDialogBuilder.setTitle(R.string.settings_item_clear_all_downloads_title);
        clearAllDownloadsDialogBuilder.params.mMessage = clearAllDownloadsDialogBuilder.params.mContext.getText(R.string.settings_item_clear_all_downloads_message);
        final ClearDownloadsCancelListener negativeButtonListener = ClearDownloadsCancelListener.INSTANCE;
        clearAllDownloadsDialogBuilder.params.mNegativeButtonText = clearAllDownloadsDialogBuilder.params.mContext.getText(R.string.all_cancel);
        clearAllDownloadsDialogBuilder.params.mNegativeButtonListener = negativeButtonListener;
        final AcceptClickListener positiveButtonListener = AcceptClickListener.INSTANCE;
        clearAllDownloadsDialogBuilder.params.mPositiveButtonText = clearAllDownloadsDialogBuilder.params.mContext.getText(R.string.all_accept);
        clearAllDownloadsDialogBuilder.params.mPositiveButtonListener = positiveButtonListener;
        clearDownloadsItem.setOnClickListener(new DismissOnClickListener(clearAllDownloadsDialogBuilder));
        ItemSettingView isvAppVersion = (ItemSettingView) findView(R.id.isv_settings_app_version);
        // The version summary is a fixed literal, not read from the installed package, so it
        // changes only when this line is edited.
        isvAppVersion.setSummary("v1.7.10 [51]");
        isvAppVersion.setOnClickListener(new AppVersionClickListener(this));
    }

    @Override
    public void loadData() {
        toolbar = findView(R.id.toolbar);
        scrollView = (NestedScrollView) findView(R.id.nsv_settings);
    }

    /**
     * Sums getBytesDownloaded over every download in the player state's map, including ones still
     * in progress.
     */
    public final void updateDownloadsSize() {
        long downloadedBytes = 0L;
        for (com.google.android.exoplayer2.offline.Download download : ((PlayerServiceManager) DownloadController.sessionHolder).playerState.downloads.values())
            downloadedBytes += download.getBytesDownloaded();
        // bytes to megabytes
        double downloadsSize = downloadedBytes / 1.048576E06;
        // The divisor is 1024 × 1024, so 5,242,880 bytes gives 5.0; a total of exactly zero bytes
        // clears the summary instead of showing a zero size.
        if (downloadsSize == 0.0) clearDownloadsItem.setSummary(null);
        else clearDownloadsItem.setSummary(ResourceUtils.formatString(R.string.formatter_mb, downloadsSize));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed after the base class finishes tearing down the view, so
        // downloadSizeListener must have been set by initViews.
        DownloadController.removeDownloadListener(downloadSizeListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_settings;
    }

}
