package unnamed;

import com.zallenia.main.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * MainActivity's player listener: when the player appears or goes, the screen's bottom padding
 * follows (the navigation bar's height with no player, the sheet's peek height with one).
 */
public final class PlayerStateListener implements PlaybackListener {
    public final MainActivity activity;
    public final AtomicInteger navHeight;
    public final AtomicInteger peekHeight;
    public final AtomicInteger padding;

    public PlayerStateListener(MainActivity activity, AtomicInteger navHeight, AtomicInteger peekHeight,
            AtomicInteger padding) {
        this.activity = activity;
        this.navHeight = navHeight;
        this.peekHeight = peekHeight;
        this.padding = padding;
    }

    @Override
    public void onStateChanged(String mediaId, int playerState) {
        activity.updateBottomPadding(playerState, navHeight.get(), peekHeight.get(), padding.get(), true);
    }
}
