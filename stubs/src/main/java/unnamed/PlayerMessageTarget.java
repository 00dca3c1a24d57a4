/*
 * Timeline subclass whose empty instance has no windows or periods: index lookups throw and uid
 * lookup gives -1.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

/** Sibling of the ExoPlayer copies (PlayerMessage, PlaybackInfo, BaseMediaSource): their timeline, ExoPlayer's Timeline, with the empty one. */
public abstract class PlayerMessageTarget extends Timeline {
    public static final PlayerMessageTarget EMPTY_TIMELINE = new PlayerMessageTarget() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return C_INDEX_UNSET;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    private static final int C_INDEX_UNSET = -1;
}
