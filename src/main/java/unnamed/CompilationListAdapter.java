/*
 * Binds each CompilationModel to a cover image and a title, and the adapter itself handles the
 * taps. A tap launches the compilation screen by intent action, with the compilation id and
 * sourceScreen as extras.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapterLoadMore;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

/** The compilations of a Discover row: cover and title; a tap opens the compilation (open.COMPILATION). */
public class CompilationListAdapter extends BaseRecyclerAdapterLoadMore<CompilationModel> implements View.OnClickListener {

    /** The screen the list is on, for the opened screen's analytics. */
    public String sourceScreen;

    public CompilationListAdapter() {
        super(R.layout.item_discover_compilation);
    }

    @Override
    public BaseRecyclerViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same layout that the constructor hands to the superclass, whatever the
        // viewType.
        return new BaseRecyclerViewHolder(inflateView(parent, R.layout.item_discover_compilation));
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, CompilationModel item) {
        // onClick expects the tapped view's tag to be this item, with this adapter as its
        // listener.
        holder.bindItemClick(item, this);
        holder.setText(R.id.tv_item_discover_compilation_title, item.title);
        ImageLoader.load((ImageView) holder.getView(R.id.iv_item_discover_compilation), item.imageUrl);
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Taps on views whose tag is not a CompilationModel, or that have no tag, are ignored.
        if (tag instanceof CompilationModel) {
            Context context = view.getContext();
            PodcastIntents intents = new PodcastIntents(context.getPackageName());
            // The action name is passed to PodcastIntents, which also gets the app's package name.
            // sourceScreen is sent as it is, so it is null when it was never set.
            intents.startSafely(context, intents.createIntent("com.zallenia.intent.action.open.COMPILATION")
                    .putExtra("app.intent.extra.COMPILATION_ID", ((CompilationModel) tag).id)
                    .putExtra("source", sourceScreen));
        }
    }
}
