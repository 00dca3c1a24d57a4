package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

/** Puts the shown podcast's own cover first among the shuffled covers once the podcast is known. */
public class PodcastCoverObserver implements Observer<PodcastModel2> {
    public final CoverShuffleViewModel viewModel;
    public final List<String> covers;

    public PodcastCoverObserver(CoverShuffleViewModel viewModel, List<String> covers) {
        this.viewModel = viewModel;
        this.covers = covers;
    }

    @Override
    public void onChanged(PodcastModel2 podcast) {
        if (podcast != null && !covers.isEmpty()) {
            covers.set(0, podcast.imageUrl);
            viewModel.covers.setValue(covers);
        }
    }
}
