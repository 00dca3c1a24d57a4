/*
 * Observer that casts each change to Episode2 and reads the player's current id; one shared
 * instance is exposed.
 */
package unnamed;

import com.zallenia.player.exo_player.PlayerService;

public final class PlayerServiceListener implements ChangeObserver {
    public static final PlayerServiceListener INSTANCE = new PlayerServiceListener();

    @Override
    public final void onChanged(Object tMessage) {
        Episode2 episodeOrNull = (Episode2) tMessage;
        int currentId = PlayerService.currentId;
    }
}
