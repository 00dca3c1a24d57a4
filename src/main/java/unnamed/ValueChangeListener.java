/*
 * Shared roller listener that applies a user-picked sleep-timer value to the running player
 * service, either replacing its timer or clearing it.
 */
package unnamed;

import com.zallenia.core_ui.widget.RollerView;
import com.zallenia.player.exo_player.PlayerService;

public final class ValueChangeListener implements RollerView.OnItemSelectedListener {

    public static final ValueChangeListener INSTANCE = new ValueChangeListener();

    @Override
    public final void onItemSelected(boolean fromUser, Object value) {
        int timerMode = SleepTimerDialog.timerMode;
        if (fromUser) {

            // The selected item is an Integer duration. Nothing happens when the change did not
            // come from the user or when no service is running.
            long time = ((Integer) value).longValue();

            PlayerService service = ((PlayerServiceManager) DownloadController.sessionHolder).service;

            if (service != null) {

                service.sleepTimerDuration = time;

                if (time != 0) {

                    // Any running timer is cancelled first, so only one counts down.
                    if (service.sleepTimer != null)
                        service.sleepTimer.cancel();

                    service.sleepTimer = new PlayerTimer(service, time, 1000L).start();

                } else {

                    if (service.sleepTimer != null)
                        service.sleepTimer.cancel();

                    // A zero pick clears both the stored duration and the reported remaining time.
                    service.sleepTimerDuration = 0;

                    service.setSleepTimerRemaining(0);
                }
            }
        }
    }
}
