package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.core_ui.widget.RollerView;

/** When the roller gets its values, it moves to the selected one (setDataAndSelect picks it first). */
public final class RollerDataObserver extends RecyclerView.AdapterDataObserver {
    public final RollerView view;

    public RollerDataObserver(RollerView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter != null && view.selectedIndex >= 0 && view.selectedIndex < adapter.getItemCount()) {
            view.scrollToPosition(view.selectedIndex);
        }
    }
}
