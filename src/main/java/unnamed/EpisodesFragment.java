/*
 * Reads the owner type, owner id and title from the arguments, gets an EpisodesViewModel and
 * starts it once, then binds its episodes and error events to a paged list. bindViews reads
 * episodesViewModel, so onArgumentsValid must run before it. Each episodes value replaces all of
 * the adapter's rows with the whole list converted to Episode. The end flag then either stops
 * load-more for good or lets the next scroll ask for another page.
 */
package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Episodes list (action open.EPISODES): a podcast's episodes (BELONG_TYPE 1789 with
 * app.intent.extra.PODCAST_ID) or a series' (89221 with app.intent.extra.SERIES_ID), titled with
 * app.intent.extra.TITLE, loaded a page at a time as the list scrolls to its end.
 */
public class EpisodesFragment extends BaseFragment2 {
    public int belongType;
    public String ownerId;
    public String title;
    public EpisodesViewModel episodesViewModel;
    public TextView titleText;
    public RecyclerView episodesList;
    public EpisodeListAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_episodes;
    }

    @Override
    public boolean handleArguments(Bundle args) {
        // A belong type other than the two known ones leaves ownerId null, so the final check
        // returns false and the arguments are rejected.
        if (args == null) return false;
        belongType = args.getInt("app.intent.extra.BELONG_TYPE");
        if (belongType == EpisodesViewModel.BELONG_PODCAST) {
            ownerId = args.getString("app.intent.extra.PODCAST_ID");
        } else if (belongType == EpisodesViewModel.BELONG_SERIES) {
            ownerId = args.getString("app.intent.extra.SERIES_ID");
        }
        title = args.getString("app.intent.extra.TITLE");
        return !AppUtils.isEmptyText(ownerId);
    }

    @Override
    public void onArgumentsValid() {
        episodesViewModel = new ViewModelProvider(this).get(EpisodesViewModel.class);
        // The view model outlives configuration changes, and start calls loadMore. Guarding on
        // ownerId keeps a recreated fragment from starting it again and triggering an extra page
        // load.
        if (episodesViewModel.ownerId == null) episodesViewModel.start(belongType, ownerId);
    }

    @Override
    public void bindViews() {
        titleText = findView(R.id.tv_episodes_title);
        episodesList = findView(R.id.rv_episodes);
        // a series' episodes come from several podcasts, so their rows name the podcast
        adapter = new EpisodeListAdapter(20771, belongType == EpisodesViewModel.BELONG_SERIES, episodesViewModel);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        titleText.setText(title);
        episodesList.setAdapter(adapter);
        adapter.helper.sourceScreen = "episodes";
        // Reaching the list's end calls loadMore, which ignores the call while a page is loading
        // or once end is true.
        adapter.getLoadMoreModule().setOnLoadMoreListener(episodesViewModel::loadMore);
        episodesViewModel.episodes.observe(getViewLifecycleOwner(), this::showEpisodes);
        // A failed page marks the pending load-more as failed before the error goes to onError.
        episodesViewModel.error.observe(getViewLifecycleOwner(), error -> {
            adapter.failLoadMore();
            onError(error);
        });
    }

    public void showEpisodes(List<Episode2> episodes) {
        adapter.setEpisodes(asRows(episodes));
        // The view model sets end before episodes, so this reads the flag for the page just
        // received. A full page of 20 leaves it false; a page of 7 sets it true and ends
        // load-more.
        if (Boolean.TRUE.equals(episodesViewModel.end.getValue())) {
            adapter.endLoadMore(true);
        } else {
            adapter.finishLoadMore();
        }
    }

    /**
     * Converts every episode in order. An empty list gives an empty list.
     */
    static List<Episode> asRows(List<Episode2> episodes) {
        List<Episode> rows = new ArrayList<>();
        for (Episode2 e : episodes) rows.add(asRow(e));
        return rows;
    }

    /** The adapter's rows are Episode (episode_view's row type); the server's come as Episode2. */
    static Episode asRow(Episode2 e) {
        // Episode's parameter order differs from Episode2's, for example counts before isCommented
        // and isLiked. Each argument is placed by position, so same-typed neighbours swapped here
        // still compile.
        return new Episode(e.episodeId, e.title, e.imageUrl, e.audioUrl, e.episodeNumber, e.seasonNumber, e.duration,
                e.publicationDate, e.podcastId, e.commentsCount, e.likesCount, e.isCommented, e.isLiked,
                e.lastPlayPosition, e.listenedDateTime, e.listenersCount, e.link, e.sharesCount, e.isExplicit,
                e.isExclusive, e.isPremium, e.isRichAudio, e.isInQueue, e.isSubscribed, e.podcastTitle,
                e.podcastImageUrl);
    }
}
