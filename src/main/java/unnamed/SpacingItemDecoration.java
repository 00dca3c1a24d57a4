package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int verticalSpacing, int horizontalSpacing, boolean includeEdge) {
        super();
        this.spacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // Two columns: split the spacing between neighbouring cells, and add it on top of every row but the first.
        final int column = position % 2;
        outRect.left = column * this.spacing / 2;
        // With spacing 10: column 0 gets left 0, right 5; column 1 gets left 5, right 0, so the
        // inner gap is 10 and outer edges 0.
        outRect.right = this.spacing - (column + 1) * this.spacing / 2;
        if (position >= 2) {
            outRect.top = this.spacing;
        }
    }
}
