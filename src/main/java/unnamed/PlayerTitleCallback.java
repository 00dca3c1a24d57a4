/*
 * Writes a new title string into the player service's media metadata, publishes the metadata, then
 * tells the service it changed.
 */
package unnamed;

import com.zallenia.player.exo_player.PlayerService;

public final class PlayerTitleCallback implements ChangeListener {
    public final PlayerService service;

    @Override
    public final void onChanged(Object obj) {
        PlayerService service = this.service;
        String title = (String) obj;
        MetadataHolder metadata = service.metadata;
        // The key is the platform's standard media metadata title key.
        metadata.builder.putString("android.media.metadata.TITLE", title);
        metadata.publish();
        service.onMetadataChanged();
    }

    public PlayerTitleCallback(PlayerService playerService) {
        this.service = playerService;
    }
}
