/*
 * Checks that PodcastIntents shows a toast instead of throwing when asked to start a screen that
 * no installed activity handles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PodcastIntentsTest {

    @Test
    public void unresolvableScreenShowsToastInsteadOfCrashing() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, Robolectric refuses to start an intent that resolves to no
        // activity, so startSafely has to deal with that failure itself.
        Shadows.shadowOf(app).checkActivities(true);
        PodcastIntents intents = new PodcastIntents(app.getPackageName());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        intents.startSafely(activity, intents.createIntent("com.zallenia.intent.action.open.NOWHERE"));

        assertEquals("Currently unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals("Elision", app.getString(com.zallenia.R.string.app_name));
    }
}
