package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The recycled views shared by the episode lists. */
public final class ViewPools {
    private static RecyclerView.RecycledViewPool shared;

    private ViewPools() {}

    public static synchronized RecyclerView.RecycledViewPool shared() {
        if (shared == null) {
            shared = new RecyclerView.RecycledViewPool();
        }
        return shared;
    }
}
