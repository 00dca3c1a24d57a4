/*
 * Part of the stand-in for BaseRecyclerViewAdapterHelper 3.0.x (not served): the load-more row that
 * the app's paging adapters install.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/** A spinner while a page loads, a short text when it failed; nothing otherwise. */
public class DefaultLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(parent.getContext());
        root.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView failed = new TextView(parent.getContext());
        failed.setText("Tap to retry");
        root.addView(failed, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    /**
     * BRVAH's own view keeps separate loading, complete, end and fail views; here there are only
     * two children, found by position 0 and 1 in getRootView's order, and End hides both.
     */
    @Override
    public void convert(View rootView, LoadMoreStatus status) {
        ViewGroup root = (ViewGroup) rootView;
        root.getChildAt(0).setVisibility(status == LoadMoreStatus.Loading || status == LoadMoreStatus.Complete
                ? View.VISIBLE : View.GONE);
        root.getChildAt(1).setVisibility(status == LoadMoreStatus.Fail ? View.VISIBLE : View.GONE);
    }
}
