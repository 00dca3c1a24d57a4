package unnamed;

import com.zallenia.player_ui.widget.RewindView;

/**
 * What RewindView tells its listener: a committed seek (fraction 0..1 of the line), a drag's
 * progress and the touch starting and ending.
 */
public abstract class RewindCallbacks implements RewindView.RewindListener {

    public abstract void onSeek(float value);

    public abstract void onScroll(float value, boolean fromUser);

    public abstract void onTouchStateChanged(boolean touched);
}
