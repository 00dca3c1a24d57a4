/*
 * Holds six static methods, each taking an oz1.d and an oz1 plus extra arguments; every body is
 * empty, so a call returns without using its arguments or changing any state.
 */
package unnamed;

public final class StateActionsKt {
    public static void onTrackChanged(oz1.d this_, oz1 context, lz1 track) {
    }

    public static void setPlaybackActive(oz1.d this_, oz1 context, boolean active) {
    }

    public static void resetPlayback(oz1.d this_, oz1 context) {
    }

    public static void releasePlayer(oz1.d this_, oz1 context) {
    }

    public static void seekTo(oz1.d this_, oz1 context, zz1 timePositionSeconds, int index) {
    }

    public static void setRepeatMode(oz1.d this_, oz1 context, boolean repeatMode) {
    }
}
