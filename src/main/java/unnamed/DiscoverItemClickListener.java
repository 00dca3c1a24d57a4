package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A tap on a Discover banner opens the banner's link: the app's own links reach its link screen
 * (NavigationActivity), others the browser.
 */
public final class DiscoverItemClickListener implements View.OnClickListener {
    public final DiscoverAdapter adapter;

    public DiscoverItemClickListener(DiscoverAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof BannerModel) || ValidationUtils.isEmptyText(((BannerModel) tag).link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((BannerModel) tag).link));
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no screen for this link
        }
    }
}
