package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zallenia.R;
import com.zallenia.core_ui.widget.RollerView;
import com.zallenia.player.exo_player.PlayerService;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The sleep timer in the player's settings sheet (ConfirmDialogFragment): a roller of durations
 * whose pick ValueChangeListener starts (or, with "off", stops) on the player service. timerMode is
 * the duration (ms, 0 for off) the roller shows when the sheet opens: the running timer's.
 */
public final class SleepTimerDialog {

    /** The durations offered, in minutes; 0 is off. */
    public static final int[] MINUTES = {0, 5, 10, 15, 30, 45, 60};

    public static int timerMode;

    private SleepTimerDialog() {
    }

    /** The sheet's content: the durations' roller (keys in ms, as ValueChangeListener reads them). */
    public static View createView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_player_settings, null);
        final PlayerService service = ((PlayerServiceManager) DownloadController.sessionHolder).service;
        timerMode = service != null ? (int) service.sleepTimerDuration : 0;
        final LinkedHashMap<Object, String> durations = new LinkedHashMap<>();
        for (int minutes : MINUTES) {
            durations.put((int) TimeUnit.MINUTES.toMillis(minutes), minutes == 0
                    ? context.getString(R.string.player_sleep_timer_off)
                    : context.getString(R.string.duration_minutes, minutes));
        }
        final RollerView roller = view.findViewById(R.id.roller_player_sleep_timer);
        roller.setDataAndSelect(durations, timerMode);
        roller.setOnItemSelectedListener(ValueChangeListener.INSTANCE);
        return view;
    }
}
