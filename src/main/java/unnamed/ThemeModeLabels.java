/*
 * Builds display labels for a list of theme mode codes, with one label per code in the same order
 * as the codes, so an index picks both the label and its mode. The codes -1, 1, 2 and 3 map to
 * string resources, and any other code is shown as its number.
 */
package unnamed;

import com.zallenia.R;

import java.util.ArrayList;
import java.util.List;

public class ThemeModeLabels extends ArrayList<CharSequence> {
    /**
     * Kept so a selected label's index can be mapped back to its mode code.
     */
    public final List modes;

    public ThemeModeLabels(SettingsFragment fragment, List<Integer> list) {
        this.modes = list;
        // Each element is unboxed, so a null element throws NullPointerException.
        for (int mode : list) {
            CharSequence label;
            switch (mode) {
                case -1:
                    label = PluralsFormatter.getString(R.string.settings_item_theme_mode_follow_system);
                    break;
                case 1:
                    label = PluralsFormatter.getString(R.string.settings_item_theme_mode_light);
                    break;
                case 2:
                    label = PluralsFormatter.getString(R.string.settings_item_theme_mode_dark);
                    break;
                case 3:
                    label = PluralsFormatter.getString(R.string.settings_item_theme_mode_auto_battery);
                    break;
                // Unknown codes still get a label, so the two lists keep the same length. For
                // example, mode 0 gives the label "0".
                default:
                    label = String.valueOf(mode);
                    break;
            }
            add(label);
        }
    }

}
