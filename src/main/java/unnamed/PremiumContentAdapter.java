/*
 * A horizontal-list adapter that shows a cover and a title per item and reports the tapped item's
 * id to the listener given at construction. The adapter keeps its own list: setItems replaces that
 * list's contents and redraws, and getItemCount and onBindViewHolder read from it. Each holder
 * finds its image and title views once, when it is created from item_premium_content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;

import java.util.ArrayList;
import java.util.List;

/** A row of the Premium tab: cover and title of each series or podcast; a tap hands on its id. */
public class PremiumContentAdapter extends RecyclerView.Adapter<PremiumContentAdapter.Holder> {

    /** What a row shows of a series or podcast. */
    public static class Item {
        public final String id;
        public final String title;
        public final String imageUrl;

        public Item(String id, String title, String imageUrl) {
            this.id = id;
            this.title = title;
            this.imageUrl = imageUrl;
        }
    }

    /** Told the id of the tapped item. */
    public interface OnItemClick {
        void onItemClick(String id);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_item_premium);
            title = view.findViewById(R.id.tv_item_premium_title);
        }
    }

    /**
     * Owned by the adapter: setItems copies into it, so later changes to the caller's list do not
     * show until setItems is called again.
     */
    public final List<Item> items = new ArrayList<>();
    public final OnItemClick onItemClick;

    public PremiumContentAdapter(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setItems(List<Item> newItems) {
        items.clear();
        items.addAll(newItems);
        // Every row is redrawn, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false keeps the row out of the parent; the RecyclerView attaches it itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_premium_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Item item = items.get(position);
        holder.title.setText(item.title);
        ImageLoader.load(holder.image, item.imageUrl);
        // Holders are recycled, so the listener is set again on each bind; it captures this bind's
        // item, so a tap reports the id of the row now shown, not the id of an earlier one.
        holder.itemView.setOnClickListener(v -> onItemClick.onItemClick(item.id));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
