/*
 * Checks ResourceUtils' two time formats. formatDuration drops seconds, shows whole minutes, and
 * adds hours from 60 minutes on. formatTime prints a clock with two-digit seconds and adds an
 * hours field only when there are hours.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The duration and clock formats that episode rows, series rows and the player show. */
@RunWith(RobolectricTestRunner.class)
public class ResourceUtilsTest {

    @Test
    public void durationsInMinutesWithHoursFromAnHourOn() {
        // formatDuration takes its unit strings from this static Resources, so it is set before
        // the first call.
        ResourceUtils.resources = RuntimeEnvironment.getApplication().getResources();
        // 59 s gives 0 min and 45 min 30 s gives 45 min, so seconds are dropped, not rounded.
        assertEquals("0 min", ResourceUtils.formatDuration(59_000L));
        assertEquals("45 min", ResourceUtils.formatDuration(45 * 60_000L + 30_000L));
        assertEquals("1 h 5 min", ResourceUtils.formatDuration(65 * 60_000L));
    }

    @Test
    public void positionsAsAClock() {
        assertEquals("0:00", ResourceUtils.formatTime(0L));
        assertEquals("5:07", ResourceUtils.formatTime(307_000L));
        assertEquals("1:02:03", ResourceUtils.formatTime(3_723_000L));
    }
}
