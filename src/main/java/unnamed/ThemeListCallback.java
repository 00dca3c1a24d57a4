/*
 * Theme-list adapter callback that only keeps the player fragment passed in; it declares no
 * methods of its own.
 */
package unnamed;

import com.zallenia.player_ui.themes.PlayerThemeListAdapter;

public final class ThemeListCallback implements PlayerThemeListAdapter.Callback {

    public final PlayerFragment2 theme;

    public ThemeListCallback(PlayerFragment2 ext) {
        theme = ext;
    }
}
