/*
 * Captures the arguments of a PlayerServiceManager.playTrack call so it can be run later as a
 * Runnable; run passes all four values unchanged to the manager it holds.
 */
package unnamed;

/** A play request that waits until the player service is bound (PlayerServiceManager.playTrack). */
public final class PlayRequest implements Runnable {
    public final PlayerServiceManager manager;
    public final String trackId;
    public final long position;
    public final boolean fromUser;
    public final long unixTime;

    public PlayRequest(PlayerServiceManager manager, String trackId, long position, boolean fromUser, long unixTime) {
        this.manager = manager;
        this.trackId = trackId;
        this.position = position;
        this.fromUser = fromUser;
        this.unixTime = unixTime;
    }

    @Override
    public void run() {
        manager.playTrack(trackId, position, fromUser, unixTime);
    }
}
