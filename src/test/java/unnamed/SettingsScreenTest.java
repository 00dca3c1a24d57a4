/*
 * Attaches the settings fragment to bare activities and checks three things. Picking a theme in
 * the dialog sets AppCompat's default night mode and stores the choice, so
 * SettingsPrefs.applyThemeMode brings it back. The auto-delete switch writes through to
 * SettingsPrefs. The downloads summary shows the size of the completed downloads held in the
 * player state. The default night mode is process-wide static state, so tearDown resets it to
 * unspecified after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadProgress;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.zallenia.R;
import com.zallenia.settings.ItemSettingView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen: a theme mode picked applies at once and is kept; auto-delete is kept; the downloads' size. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void pickedThemeModeAppliesAndAutoDeleteIsKept() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // setTheme has to run before setup creates the views, or the fragment inflates against the
        // default theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        SettingsFragment settings = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ItemSettingView theme = settings.rootView.findViewById(R.id.isv_settings_theme);
        theme.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView modes = dialog.getListView();
        // follow system, light, dark, auto battery
        modes.performItemClick(modes.getChildAt(2), 2, 2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("Dark", theme.summaryView.getText().toString());
        // Forces light mode and then reapplies the stored setting. Getting dark back shows the
        // choice was saved, not only applied.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        SettingsPrefs.applyThemeMode(activity);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        ItemSettingView autoDelete = settings.rootView.findViewById(R.id.isv_settings_auto_delete);
        // Flips whatever state the switch starts in, so the check holds from either stored value.
        autoDelete.switchView.setChecked(!autoDelete.switchView.isChecked());
        assertTrue(SettingsPrefs.isEnabled(activity) == autoDelete.switchView.isChecked());
    }

    @Test
    public void downloadsSizeShowsInMegabytesWithTwoDecimals() {
        DownloadProgress progress = new DownloadProgress();
        // 64,088 bytes is about 0.061 of a 1,048,576-byte megabyte and 0.064 of a 1,000,000-byte
        // one. Rounded to two decimals, both give 0.06.
        progress.bytesDownloaded = 64_088;
        Uri audio = Uri.parse("http://127.0.0.1/media/audio/e-s1.wav");
        ((PlayerServiceManager) DownloadController.sessionHolder).playerState.downloads.put(audio, new Download(
                new DownloadRequest.Builder("e-s1", audio).build(), Download.STATE_COMPLETED, 0, 0, 64_088, 0, 0, progress));
        // The download was put into the player state before this fragment exists, so the summary
        // reflects it as soon as the fragment is shown.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();

        assertEquals("0.06 MB", settings.clearDownloadsItem.summaryView.getText().toString());
        // a closed settings screen no longer listens to the downloads
        activity.getSupportFragmentManager().beginTransaction().remove(settings).commitNow();
        assertTrue(((PlayerServiceManager) DownloadController.sessionHolder).playerState.listeners.stream()
                .noneMatch(l -> l instanceof DownloadSizeListener && ((DownloadSizeListener) l).fragment == settings));
    }
}
