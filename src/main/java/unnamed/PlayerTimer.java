/*
 * Counts down for the player service, saving the remaining milliseconds into it and asking it to
 * refresh the timer on each tick.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zallenia.player.exo_player.PlayerService;

public class PlayerTimer extends CountDownTimer {


    public final PlayerService playerService;

    public PlayerTimer(PlayerService playerService, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.playerService = playerService;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        playerService.timerRemainingMillis = millisUntilFinished;
        playerService.updateTimer(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // Remaining time is zeroed and shown as zero before onTimerFinished runs, so the finish
        // handler already sees the timer at zero.
        playerService.timerRemainingMillis = 0;
        playerService.updateTimer(0);
        playerService.onTimerFinished();
    }


}
