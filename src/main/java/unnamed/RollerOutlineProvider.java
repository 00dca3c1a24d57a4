package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zallenia.core_ui.widget.RollerView;

/** The roller's outline: a pill as high as the view, which the roller clips its items to. */
public final class RollerOutlineProvider extends ViewOutlineProvider {
    public final RollerView view;

    public RollerOutlineProvider(RollerView view) {
        this.view = view;
    }

    @Override
    public void getOutline(View v, Outline outline) {
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), v.getHeight() / 2f);
    }
}
