/*
 * A RecyclerView that shows the image URLs of a ThemeContentImages entry and opens a full-screen
 * image viewer when one is tapped. The constructor picks a two-column grid with spacing for more
 * than one URL, otherwise a single column, and builds the adapter over the URL list. The setters
 * only copy theme and episode details into the adapter. onClick reads them to fill a
 * click_theme_image analytics event, so fields that were never set are sent as null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.List;

@SuppressLint("ViewConstructor")
public class ThemeContentRecyclerView extends RecyclerView {

    public final ThemeImageAdapter adapter;

    public ThemeContentRecyclerView(Context context, ThemeContentImages image, RecyclerView.RecycledViewPool viewPool) {
        super(context, null);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setNestedScrollingEnabled(false);
        setHasFixedSize(true);
        // Uses the pool passed in, so several of these views can reuse each other's item views.
        setRecycledViewPool(viewPool);
        // With clipping off, items stay drawn inside the top and bottom padding set below.
        setClipToPadding(false);

        int padding = ThemeContentDimens.VERTICAL_PADDING;
        // Keeps the current horizontal padding and changes only the vertical padding.
        setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);

        // Example: two or more URLs give a two-column grid; one URL, or none, gives a single
        // vertical column.
        if (image.urls.size() > 1) {
            setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
            int padding2 = ThemeContentDimens.ITEM_SPACING;
            addItemDecoration(new SpacingItemDecoration(2, padding2, false));
        } else {
            setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }

        // The adapter holds the URL list and the event fields that the setters below write into.
        adapter = new ThemeImageAdapter(getContext(), image.urls);
        setAdapter(adapter);
    }

    public void setThemeId(String themeId) {
        this.adapter.themeId = themeId;
    }

    public void setThemeTitle(String title) {
        this.adapter.themeTitle = title;
    }

    public void setEpisodeId(String episodeId) {
        this.adapter.episodeId = episodeId;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.adapter.episodeTitle = episodeTitle;
    }

    public void setScreenFrom(String s) {
        this.adapter.screenFrom = s;
    }

    public static class ThemeImageAdapter extends BaseRecyclerAdapter<String> implements View.OnClickListener {

        public static final int VIEW_TYPE = 0;

        public final ImageViewer.Builder<String> loaderBuilder;
        public String episodeId;
        public String themeId;
        public String themeTitle;
        public String episodeTitle;
        public String screenFrom;

        public ThemeImageAdapter(Context context, List<String> entries) {
            super(R.layout.item_theme_content_image, entries);

            // The viewer builder is created once for each adapter and reused on every click.
            ImageViewer.Builder<String> builder =
                    new ImageViewer.Builder<>(context, getData(), ThemeImageViewerLoader.INSTANCE);
            ImageViewerConfig config = builder.config;
            // Mostly opaque black background (0xEF000000)
            config.backgroundColor = -285212672;
            config.hideStatusBar = false;
            // Converts 16 dp to pixels for the viewer's image margin.
            builder.config.imageMargin = ResourceUtils.dpToPx(16);
            loaderBuilder = builder;
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, String s) {
            // The position and URL are stored on the item view so that the one shared click
            // listener can tell which image was tapped.
            Integer position = holder.getBindingAdapterPosition();
            holder.itemView.setTag(R.id.position, position);
            holder.itemView.setTag(R.id.item, s);
            // The adapter itself is the listener, so a single instance handles every item.
            holder.itemView.setOnClickListener(this);
            ImageLoader.load((ImageView) holder.itemView, s);
        }

        @Override
        public void onClick(View v) {
            ImageViewer.Builder<String> builder = loaderBuilder;
            // The viewer opens at the position stored when the item was bound.
            builder.config.startPosition = (Integer) v.getTag(R.id.position);
            builder.show(true);
            // Each tap sends one event carrying the image URL and the theme and episode fields.
            // putParamAndSend adds the last field and then sends the event.
            AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("click_theme_image");
            eventBuilder.putFrom(screenFrom);
            CommonUtils.putParam((String) v.getTag(R.id.item), true, eventBuilder.params, "image_url");
            CommonUtils.putParam(themeId, true, eventBuilder.params, "theme_id");
            CommonUtils.putParam(themeTitle, true, eventBuilder.params, "theme_title");
            CommonUtils.putParam(episodeId, true, eventBuilder.params, "episode_id");
            CommonUtils.putParamAndSend(episodeTitle, true, eventBuilder.params, "episode_title", eventBuilder);
        }
    }

}
