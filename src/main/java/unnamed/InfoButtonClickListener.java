/*
 * Hands each click to its AppDialogBuilder by calling b; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

/** Shows the theme setting's explanation. */
public final class InfoButtonClickListener implements View.OnClickListener {
    public final AppDialogBuilder builder;

    public InfoButtonClickListener(AppDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        builder.b();
    }
}
