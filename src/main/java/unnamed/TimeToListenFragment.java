/*
 * Builds the onboarding step for time of day. bindViews finds the list and the button, then
 * onViewCreated wraps the shared view model's timeSlots in a Selection adapter. The same adapter
 * is handed to the continue listener, which reads its selectedItems. Selection state lives only in
 * the adapter, so each time the view is created it starts empty.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Onboarding step 3: the moments of the day the listener likes to listen at; continue
 * ({@link TimeToListenClickListener}) sends the picked ones and moves on.
 */
public class TimeToListenFragment extends ViewModelFragment<OnboardingViewModel> {
    public RecyclerView timesRecycler;
    public View confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_time_to_listen;
    }

    @Override
    public void bindViews() {
        timesRecycler = findView(R.id.rv_step_time_to_listen);
        confirmButton = findView(R.id.btn_step_time_to_listen_continue);
    }

    @Override
    public void onViewCreated(android.os.Bundle savedInstanceState) {
        // The continue listener is given this exact adapter instance, so it sees the picks made in
        // this list.
        Selection selection = new Selection(viewModel.timeSlots);
        timesRecycler.setAdapter(selection);
        confirmButton.setOnClickListener(new TimeToListenClickListener(this, selection));
    }

    @Override
    public Class<OnboardingViewModel> getViewModelClass() {
        return OnboardingViewModel.class;
    }

    /** The activity's store, so all the steps share its view model. */
    @Override
    public androidx.lifecycle.ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    /** The time slots, each toggled by a tap; selectedItems keeps the picked ones in picking order. */
    public static class Selection extends BaseRecyclerAdapter<TimeToListenItem> implements View.OnClickListener {
        /**
         * A LinkedHashSet keeps picks unique and in tap order; membership relies on
         * TimeToListenItem's equals and hashCode.
         */
        public final Set<TimeToListenItem> selectedItems = new LinkedHashSet<>();

        public Selection(List<TimeToListenItem> items) {
            super(R.layout.item_time_to_listen, items);
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, TimeToListenItem item) {
            // The item is stored as the row's tag so the single shared onClick can tell which slot
            // was tapped. Rows are recycled, so the tag and the activated state are set again on
            // every bind.
            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(this);
            ((ImageView) holder.getView(R.id.iv_item_time_to_listen_image)).setImageResource(item.imgResId);
            holder.setTextContent(R.id.tv_item_time_to_listen_title, item.title);
            holder.itemView.setActivated(selectedItems.contains(item));
        }

        @Override
        public void onClick(View v) {
            TimeToListenItem item = (TimeToListenItem) v.getTag();
            // remove returns false when the item was not picked, so one call unpicks a picked slot
            // and otherwise picks it. Tapping twice leaves the slot unpicked.
            if (!selectedItems.remove(item)) {
                selectedItems.add(item);
            }
            // Only the tapped row is restyled here; the adapter is not notified.
            v.setActivated(selectedItems.contains(item));
        }
    }
}
