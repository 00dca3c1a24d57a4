/*
 * Turns a theme's content items into plain views inside the given container, replacing whatever it
 * held. The constructor fixes padding and spacing in dp, and bind converts both to pixels once per
 * call. It hands every created view to add, which makes the view full width and gives it the
 * margins. Text and link items become TextViews through text, and image URLs become ImageViews
 * loaded by ImageLoader. Time codes become TextViews whose click starts the episode at that
 * second.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fills a theme's content container with its content: text paragraphs, images, links and time
 * codes, one view each, with the given side padding and spacing (dp). A time code plays the
 * episode from there. `from` names the screen, for analytics.
 */
public final class ItemBinder2 {
    public final int paddingDp;
    public final int spacingDp;
    public String from;

    public ItemBinder2(int paddingDp, int spacingDp) {
        this.paddingDp = paddingDp;
        this.spacingDp = spacingDp;
    }

    public void bind(Context context, ViewGroup container, List<ContentItem> contents, final String episodeId,
            String episodeTitle, String themeId, String themeTitle) {
        // Clearing first makes a second bind replace the earlier views instead of appending to
        // them; null contents therefore leaves the container empty.
        container.removeAllViews();
        if (contents == null) {
            return;
        }
        // For example, density 2.0 with paddingDp 16 gives 32 px; the int cast truncates, so 1.5 ×
        // 5 = 7.5 becomes 7.
        final float density = context.getResources().getDisplayMetrics().density;
        final int padding = (int) (paddingDp * density);
        final int spacing = (int) (spacingDp * density);
        for (ContentItem item : contents) {
            if (item instanceof ThemeContentText) {
                add(container, text(context, ((ThemeContentText) item).text), padding, spacing);
            } else if (item instanceof ThemeContentImages) {
                // Each URL gets its own view, so an images item with three urls adds three
                // ImageViews.
                for (String url : ((ThemeContentImages) item).urls) {
                    final ImageView image = new ImageView(context);
                    ImageLoader.load(image, url);
                    add(container, image, padding, spacing);
                }
            } else if (item instanceof ThemeContentLinks) {
                for (final ThemeLink link : ((ThemeContentLinks) item).links) {
                    // A link whose title is null or empty shows its raw link instead, since
                    // TextUtils.isEmpty treats null as empty.
                    final TextView view = text(context, TextUtils.isEmpty(link.title) ? link.link : link.title);
                    view.setOnClickListener(v -> AppUtils.openLink(v.getContext(), link.link));
                    add(container, view, padding, spacing);
                }
            } else if (item instanceof ThemeContentTimeCodes) {
                for (final TimeCode timeCode : ((ThemeContentTimeCodes) item).timeCodes) {
                    // timeCode.time is in seconds, so 95 becomes 95000 ms; that one value both
                    // labels the row through formatTimestamp and is the position handed to playAt.
                    final long at = TimeUnit.SECONDS.toMillis(timeCode.time);
                    final TextView view = text(context, ResourceUtils.formatTimestamp(at) + "  " + timeCode.text);
                    // episodeId is captured from the bind call, so every time code of this
                    // container plays the same episode.
                    view.setOnClickListener(v -> DownloadController.playAt(episodeId, at, true));
                    add(container, view, padding, spacing);
                }
            }
        }
    }

    private static TextView text(Context context, String text) {
        final TextView view = new TextView(context);
        view.setText(text);
        return view;
    }

    private static void add(ViewGroup container, android.view.View view, int padding, int spacing) {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom margin is 0, so the spacing sits above each view, the first one included; the
        // side margins are left and right rather than start and end.
        params.setMargins(padding, spacing, padding, 0);
        container.addView(view, params);
    }
}
