package unnamed;

import androidx.lifecycle.Observer;

/** Shows the linked series' cover on the series link step once the series has loaded. */
public class SeriesLinkObserver implements Observer<ChangeResult> {
    public final SeriesLinkFragment fragment;

    public SeriesLinkObserver(SeriesLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ChangeResult series) {
        if (series != null) {
            ImageLoader.load(fragment.seriesImage, series.imageUrl);
        }
    }
}
