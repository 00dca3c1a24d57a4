/*
 * Shows or hides the maintainer section of a series screen based on the cover info it receives,
 * loading the image and setting the text when present.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class CoverInfoObserver implements ChangeObserver {
    public final SeriesFragment binding;

    public CoverInfoObserver(SeriesFragment binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesFragment fragment = binding;
        CoverInfo coverInfo = (CoverInfo) obj;
        // A null value hides both the title and its wrapper and returns before any image loading.
        if (coverInfo == null) {
            fragment.maintainerTitle.setVisibility(View.GONE);
            fragment.maintainerWrapper.setVisibility(View.GONE);
            return;
        }
        fragment.maintainerTitle.setVisibility(View.VISIBLE);
        fragment.maintainerWrapper.setVisibility(View.VISIBLE);
        ImageView imageView = fragment.maintainerImage;
        String imageUrl = coverInfo.imageUrl;
        // The cast requires ImageLoader.instance to be an ImageLoaderImpl.
        ImageLoaderImpl imageLoaderEngine = (ImageLoaderImpl) ImageLoader.instance;
        // The loader is given the fragment, the target view, the URL and the default options with
        // flags 1274 added.
        imageLoaderEngine.load(fragment, imageView, imageUrl, null, imageLoaderEngine.withFlags(imageLoaderEngine.defaultOptions(), 1274));
        fragment.maintainerText.setText(coverInfo.text);
    }
}
