/*
 * Static helpers shared across screens. They build the open-from-link analytics event and check
 * that accounts, episodes, podcasts, themes and tokens carry their required text. They also
 * flatten change events and image pairs into episode, podcast or series lists, adjust view
 * padding, margins and status-bar icon colour, and join or group values. No state is kept between
 * calls. The layout helpers hand off to GlobalLayoutListener, and applyThemeStatusBar feeds the
 * theme's light/dark resource into setLightStatusBar.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zallenia.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class AppHelper {

    public static AppContainer sharedInstance;

    /**
     * Builds the open_from_link event from the link (null when uri is null), the success,
     * onboarding and version flags, and an entity/id pair taken from the extras. Only the first
     * matching extra key counts, in the order podcast, episode, series, compilation. For example,
     * extras holding both EPISODE_ID and SERIES_ID give entity "episode" with the episode id. With
     * null extras no entity or id parameter is written at all.
     */
    public static AnalyticsEventBuilder buildOpenLinkEvent(final Uri uri,
                                                         final boolean isSuccess,
                                                         final boolean showOnboarding,
                                                         final boolean isVersionInsufficient,
                                                         final Bundle extras
    ) {
        final AnalyticsEventBuilder event = new AnalyticsEventBuilder("open_from_link");
        event.params.put("link", new EventParam(uri == null ? null : uri.toString(), false));
        event.params.put("is_success", new EventParam(Boolean.valueOf(isSuccess), true));
        event.params.put("show_onboarding", new EventParam(Boolean.valueOf(showOnboarding), true));
        ParamHelpers.putBoolean(isVersionInsufficient, true, event.params, "is_insufficient_version");

        String identifier = null;
        String value = null;
        if (extras != null) {
            if (extras.containsKey("app.intent.extra.PODCAST_ID")) {
                identifier = "podcast";
                value = extras.getString("app.intent.extra.PODCAST_ID");
            } else if (extras.containsKey("app.intent.extra.EPISODE_ID")) {
                identifier = "episode";
                value = extras.getString("app.intent.extra.EPISODE_ID");
            } else if (extras.containsKey("app.intent.extra.SERIES_ID")) {
                identifier = "series";
                value = extras.getString("app.intent.extra.SERIES_ID");
            } else if (extras.containsKey("app.intent.extra.COMPILATION_ID")) {
                identifier = "compilation";
                value = extras.getString("app.intent.extra.COMPILATION_ID");
            }
            ParamHelpers.putString(identifier, false, event.params, "entity");
            ParamHelpers.putString(value, false, event.params, "id");
        }
        return event;
    }

    /**
     * A null account gives false; otherwise the account needs a non-empty accountId and
     * AppUtils.allBlank must be false for the first and last names.
     */
    public static boolean isValidAccount(@Nullable AccountEntity account) {
        boolean isValid = false;
        if (account != null) {
            isValid = (!AppUtils.isEmptyText(account.accountId) && !AppUtils.allBlank(account.firstName, account.lastName));
            if (!isValid) {
                final String message = "account " + account;
            }
        }

        return isValid;
    }

    /**
     * Needs id, title and audioUrl to pass AppUtils.allNotBlank and the nested podcast to pass
     * isValidPodcast, so a null or incomplete podcast makes the whole episode invalid.
     */
    public static boolean isValidEpisode(@Nullable EpisodeWithPodcastEntity data) {
        boolean isValid = false;
        if (data != null) {
            isValid = (AppUtils.allNotBlank(data.id, data.title, data.audioUrl) && isValidPodcast(data.podcast));
            if (!isValid) {
                final String message = "episodeWithPodcast " + data;
            }
        }

        return isValid;
    }

    public static boolean isValidPodcast(@Nullable PodcastEntity data) {
        boolean isValid = false;
        if (data != null) {
            isValid = (AppUtils.allNotBlank(data.id, data.title));
            if (!isValid) {
                final String message = "podcast " + data;
            }
        }

        return isValid;
    }

    /**
     * Requires id, description and title; null gives false, as in the other validators.
     */
    public static boolean isValidTheme(@Nullable ThemeInfo data) {
        boolean isValid = false;
        if (data != null) {
            isValid = (AppUtils.allNotBlank(data.id, data.description, data.title));
            if (!isValid) {
                final String message = "theme " + data;
            }
        }

        return isValid;
    }

    /**
     * Requires both token and value text; null gives false.
     */
    public static boolean isValidToken(@Nullable TokenInfo data) {
        boolean isValid = false;
        if (data != null) {
            isValid = (AppUtils.allNotBlank(data.token, data.value));
            if (!isValid) {
                final String message = "token " + data;
            }
        }
        return isValid;
    }

    /**
     * For each entry, adds the primary's episode before the secondary's, skipping null entries and
     * a missing primary. Two entries where only the first has a primary give three items. Empty or
     * null input gives an empty list, never null.
     */
    public static List<EpisodeData> getIdsFromEntries(final List<ChangeEvent> entries) {
        final List<EpisodeData> ids = new ArrayList<>();
        if (!AppUtils.isEmptyCollection(entries)) {
            for (ChangeEvent item : entries) {
                if (item != null) {
                    if (item.primary != null) {
                        ids.add(item.primary.episode);
                    }

                    ids.add(item.secondary.episode);
                }
            }
        }

        return ids;
    }

    /**
     * Adds one episode per pair, in list order; empty or null input gives an empty list.
     */
    public static List<EpisodeData> getIdsFromPairs(final List<ImageData> pairs) {
        final List<EpisodeData> ids = new ArrayList<>();
        if (!AppUtils.isEmptyCollection(pairs)) {
            for (ImageData pair : pairs) {
                ids.add(pair.episode);
            }
        }

        return ids;
    }

    /**
     * Collects each entry's series in list order; empty or null input gives an empty list.
     */
    public static List<SeriesData> getSecondaryIds(final List<ChangeEvent> entries) {
        final List<SeriesData> ids = new ArrayList<>();
        if (!AppUtils.isEmptyCollection(entries)) {
            for (ChangeEvent item : entries) {
                ids.add(item.series);
            }
        }
        return ids;
    }

    /**
     * Returns one or two episodes for a single entry: the primary's if present, then the
     * secondary's, which is added unconditionally.
     */
    public static List<EpisodeData> getPrimaryIds(final ChangeEvent entry) {
        final List<EpisodeData> ids = new ArrayList<>();
        if (entry.primary != null) {
            ids.add(entry.primary.episode);
        }

        ids.add(entry.secondary.episode);
        return ids;
    }

    /**
     * Same shape as getPrimaryIds but collects podcasts.
     */
    public static List<PodcastData> getPrimaryTags(final ChangeEvent entry) {
        final List<PodcastData> ids = new ArrayList<>();
        if (entry.primary != null) {
            ids.add(entry.primary.podcast);
        }

        ids.add(entry.secondary.podcast);
        return ids;
    }

    /**
     * Adds one podcast per pair, in list order.
     */
    public static List<PodcastData> getTagsFromPairs(final List<ImageData> pairs) {
        final List<PodcastData> ids = new ArrayList<>();
        if (!AppUtils.isEmptyCollection(pairs)) {
            for (ImageData pair : pairs) {
                ids.add(pair.podcast);
            }
        }

        return ids;
    }

    /**
     * Podcast counterpart of getIdsFromEntries, with the same ordering and null handling.
     */
    public static List<PodcastData> getTagsFromEntries(final List<ChangeEvent> entries) {
        final List<PodcastData> ids = new ArrayList<>();
        if (!AppUtils.isEmptyCollection(entries)) {
            for (ChangeEvent item : entries) {
                if (item != null) {
                    if (item.primary != null) {
                        ids.add(item.primary.podcast);
                    }

                    ids.add(item.secondary.podcast);
                }
            }
        }

        return ids;
    }

    /**
     * Puts the pair only when value is non-empty, so an empty value leaves any existing property
     * untouched.
     */
    public static void addPropertyIfPresent(
        final UserProperties params,
        final String key,
        final String value
    ) {
        if (!AppUtils.isEmptyText(value)) {
            params.put(key, value);
        }
    }

    /**
     * Registers a GlobalLayoutListener on the tree observer. With awaitWidth true it stays
     * registered through zero-size layouts; otherwise it removes itself after the first pass.
     */
    public static void addLayoutListenerWithFlag(
        final View view,
        final boolean awaitWidth,
        final SizeChangeListener callback
    ) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(view, awaitWidth, callback));
    }

    /**
     * Changes only the top padding, re-reading the other three sides so they keep their values.
     */
    public static void setPaddingTop(final View view, final int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Changes only the bottom padding in the same way.
     */
    public static void setPaddingBottom(final View view, final int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    /**
     * Reads the is_light_theme boolean from the window context's resources, so the icon colour
     * follows whichever resource qualifiers are active.
     */
    public static void applyThemeStatusBar(final Window window) {
        final boolean isLightTheme = window.getContext().getResources().getBoolean(R.bool.is_light_theme);
        setLightStatusBar(window, isLightTheme);
    }

    /**
     * The view's layout params must be MarginLayoutParams or the cast throws ClassCastException;
     * only the top margin changes.
     */
    public static void setMarginTop(final View view, final int margin) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin);
    }

    /**
     * Bottom-margin counterpart of setMarginTop, with the same cast requirement.
     */
    public static void setMarginBottom(final View view, final int margin) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, margin);
    }

    /**
     * Both names non-empty gives "First Last". With one missing, the other is used alone, e.g.
     * ("Ann", null) gives "Ann". With neither present it returns "Unnamed".
     */
    public static String joinNames(String firstName, String lastName) {
        final String result;
        if (AppUtils.isEmptyText(firstName) || AppUtils.isEmptyText(lastName)) {
            if (!AppUtils.isEmptyText(firstName)) {
                result = firstName;
            } else if (!TextUtils.isEmpty(lastName)) {
                result = lastName;
            } else {
                result = "Unnamed";
            }
        } else {
            result = String.format("%s %s", firstName, lastName);
        }

        return result;
    }

    /**
     * Groups items by extracted key in a TreeMap, so keys iterate in natural order while each
     * group keeps input order. For example, keying ["bob", "amy", "bea"] by first letter gives
     * {a=[amy], b=[bob, bea]}. Null or empty input gives an empty map.
     */
    public static <K extends Comparable<K>, E> Map<K, List<E>> groupBy(
        final List<E> list,
        final KeyExtractor<K, E> extractor
    ) {
        final Map<K, List<E>> map = new TreeMap<>();
        if (!AppUtils.isEmptyCollection(list)) {
            K key;
            List<E> value;
            for (E item : list) {
                key = extractor.extractKey(item);
                value = map.get(key);
                if (value == null) {
                    value = new ArrayList<>();
                    value.add(item);
                    map.put(key, value);
                } else {
                    value.add(item);
                }
            }
        }

        return map;
    }

    /**
     * Sets or clears dark status-bar icons, first through the standard
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag, then through two vendor window APIs reached by
     * reflection. Each reflective block has its own try. On a device lacking one API its exception
     * is dropped and the other block still runs.
     */
    public static void setLightStatusBar(Window window, boolean needsLightStatusBar) {
        final boolean isLightStatusBarSet = (window.getDecorView().getSystemUiVisibility()
            & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // The standard flag is rewritten only when it differs from the wanted state.
        if (needsLightStatusBar != isLightStatusBarSet) {
            final View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            final int mask = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (needsLightStatusBar) {
                flags |= mask;
            } else {
                // XOR clears the bit here because this branch runs only when the flag is currently
                // set.
                flags ^= mask;
            }
            decorView.setSystemUiVisibility(flags);
        }

        // MIUI
        try {
            // Reads the vendor dark-mode constant, then calls setExtraFlags(value, mask) with that
            // constant as the mask; a value of 0 clears it.
            final Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            final int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            final Class windowClass = window.getClass();
            final Class[] params = new Class[2];
            params[0] = int.class;
            params[1] = int.class;
            final Method extraFlageMethod = windowClass.getMethod("setExtraFlags", params);
            // dark status bar icons on a light theme
            extraFlageMethod.invoke(window, needsLightStatusBar ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignored) {}

        // meizu
        try {
            // Sets or clears the dark-icon bit in a private flags field of the window's
            // LayoutParams; setAttributes then re-applies the edited params so the change takes
            // effect.
            final WindowManager.LayoutParams lp = window.getAttributes();
            final Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            final Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            final int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (needsLightStatusBar) {
                value |= bit;
            } else {
                value &= ~bit;
            }

            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception ignored) {}
    }

    /**
     * Joins ids with commas for a query parameter, e.g. ["a", "b"] gives "a,b"; an empty or null
     * list gives null, so the parameter is left out.
     */
    public static String join(final List<String> ids) {
        return AppUtils.isEmptyCollection(ids) ? null : TextUtils.join(",", ids);
    }

    /**
     * Formats like Arrays.toString, e.g. ["a", "b"] gives "[a, b]", keeping the brackets and
     * spaces that join omits; empty or null input gives null.
     */
    public static String listToString(final List<String> safeList) {
        String listValue = null;
        if (!AppUtils.isEmptyCollection(safeList)) {
            listValue = Arrays.toString(safeList.toArray());
        }

        return listValue;
    }

    /**
     * One-shot variant: the listener removes itself after the first layout pass even if the view
     * is still zero-sized.
     */
    public static void addLayoutListener(
        final View view,
        final SizeChangeListener callback
    ) {
        addLayoutListenerWithFlag(view, false, callback);
    }

    /** Puts a string member into a JSON request body; a null value is left out. */
    public static void putString(com.google.gson.JsonObject body, String name, String value) {
        if (value != null) {
            body.addProperty(name, value);
        }
    }

    /**
     * Copies the view's four paddings into an Insets2; a null view gives Insets2.EMPTY instead of
     * throwing.
     */
    public static Insets2 getPaddings(final View view) {
        Insets2 insets;
        if (view != null) {
            insets = Insets2.of(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom()
            );
        } else {
            insets = Insets2.EMPTY;
        }
        return insets;
    }
}
