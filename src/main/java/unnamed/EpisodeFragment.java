/*
 * Shows one episode screen. handleArguments reads the episode id, onArgumentsValid gets the
 * EpisodePresenter2 view model and starts the load, bindViews finds the views and builds the
 * adapters, and onViewCreated wires the clicks and observes the presenter's episode, show notes,
 * themes, participants and error. The loaded episode is kept both in the episode field and as the
 * tag of episodeView, and clicks do nothing until it arrives. The more button builds popup_episode
 * with items switched on or off by the episode's like, download, subscription, queue and played
 * state, and passes item clicks to EpisodeMenuListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.participant.ParticipantListAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Episode screen (action open.EPISODE + app.intent.extra.EPISODE_ID): the episode with its podcast,
 * original show notes, participants and themes from EpisodePresenter2 (ThemeListAdapter: a theme opens its
 * content, plays from its start, and is bookmarked). The more button opens popup_episode,
 * handled by EpisodeMenuListener; share sends the episode's link and counts the share; the podcast
 * title opens the podcast.
 */
public class EpisodeFragment extends BaseFragment2 implements View.OnClickListener {
    public String episodeId;
    /** The episode shown; null until it is loaded. */
    public Episode2 episode;
    public EpisodeDataProvider presenter;
    /** Carries the shown episode as its tag (EpisodeMenuListener reads it). */
    public View episodeView;

    public ImageView imageView;
    public TextView titleText;
    public TextView podcastTitleText;
    public TextView showNotesText;
    public RecyclerView themesList;
    public ThemeListAdapter themesAdapter;
    public RecyclerView participantsList;
    public ParticipantListAdapter participantsAdapter;
    public View moreButton;
    public View shareButton;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_episode;
    }

    @Override
    public boolean handleArguments(Bundle args) {
        // A null bundle leaves episodeId unchanged; the method returns true only when the id that
        // results is one isEmptyText does not count as empty.
        if (args != null) episodeId = args.getString("app.intent.extra.EPISODE_ID");
        return !AppUtils.isEmptyText(episodeId);
    }

    @Override
    public void onArgumentsValid() {
        EpisodePresenter2 episodePresenter = new ViewModelProvider(this).get(EpisodePresenter2.class);
        presenter = episodePresenter;
        // The view model survives configuration changes, and load is what sets its episodeId, so a
        // recreated fragment reuses the data already requested instead of asking the server again.
        if (episodePresenter.episodeId == null) episodePresenter.load(episodeId);
    }

    @Override
    public void bindViews() {
        episodeView = findView(R.id.wrapper_episode);
        imageView = findView(R.id.iv_episode_image);
        titleText = findView(R.id.tv_episode_title);
        podcastTitleText = findView(R.id.btn_episode_podcast);
        showNotesText = findView(R.id.tv_episode_show_notes);
        themesList = findView(R.id.rv_episode_themes);
        // The adapter needs the presenter cast to EpisodePresenter2, so onArgumentsValid must have
        // run before this. The episode id is handed over here, while the title is filled in later
        // by showEpisode.
        themesAdapter = new ThemeListAdapter((EpisodePresenter2) presenter);
        themesAdapter.episodeId = episodeId;
        participantsList = findView(R.id.rv_episode_participants);
        participantsAdapter = new ParticipantListAdapter();
        moreButton = findView(R.id.btn_episode_more);
        shareButton = findView(R.id.btn_episode_share);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        podcastTitleText.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        themesList.setAdapter(themesAdapter);
        participantsList.setAdapter(participantsAdapter);
        EpisodePresenter2 episodePresenter = (EpisodePresenter2) presenter;
        // Each observer is tied to the view's lifecycle, so updates stop when the view is
        // destroyed even though the fragment and its view model live on.
        episodePresenter.episode.observe(getViewLifecycleOwner(), this::showEpisode);
        episodePresenter.showNotes.observe(getViewLifecycleOwner(), notes -> showNotesText.setText(notes));
        episodePresenter.themes.observe(getViewLifecycleOwner(), this::showThemes);
        episodePresenter.participants.observe(getViewLifecycleOwner(), people -> {
            // An empty list hides the participants section instead of showing an empty list.
            participantsList.setVisibility(CollectionHelper.isEmpty(people) ? View.GONE : View.VISIBLE);
            participantsAdapter.setNewInstance(people);
        });
        episodePresenter.error.observe(getViewLifecycleOwner(), this::onError);
    }

    public void showEpisode(Episode2 loaded) {
        // A null value is ignored, so the episode already on screen stays shown and the field
        // keeps its last value.
        if (loaded == null) return;
        episode = loaded;
        // showMenu reads the queue state from this tag.
        episodeView.setTag(loaded);
        titleText.setText(loaded.title);
        podcastTitleText.setText(loaded.podcastTitle);
        themesAdapter.episodeTitle = loaded.title;
        ImageLoader.load(imageView, loaded.imageUrl, R.drawable.placeholder_episode);
    }

    public void showThemes(List<ThemeInfo> themes) {
        // Themes are built with the fragment's own episodeId rather than the loaded episode's, so
        // they can appear before the episode itself has loaded.
        List<ThemeItem> items = ThemeItem.fromInfos(episodeId, themes);
        themesAdapter.updateThemes(items);
    }

    @Override
    public void onClick(View view) {
        // Every action below needs the loaded episode, so a click that comes before the load
        // finishes does nothing.
        if (episode == null) return;
        int id = view.getId();
        if (id == R.id.btn_episode_podcast) {
            new PodcastIntents(requireContext().getPackageName()).openPodcast(requireContext(), episode.podcastId, true);
        } else if (id == R.id.btn_episode_share) {
            // The share sheet for the link opens first, and the request that counts the share goes
            // out right after it.
            AppUtils.shareText(requireContext(), episode.link);
            ((EpisodePresenter2) presenter).share(episodeId);
        } else if (id == R.id.btn_episode_more) {
            showMenu(view);
        }
    }

    /** popup_episode with the items that fit the episode's state, as the list rows show it. */
    public void showMenu(View anchor) {
        PopupMenu popup = new PopupMenu(requireContext(), anchor, Gravity.END);
        popup.inflate(R.menu.popup_episode);
        Menu menu = popup.getMenu();
        // share and comments are the list rows' items; this screen has its own share button
        menu.findItem(R.id.popup_episode_like).setVisible(!episode.isLiked);
        menu.findItem(R.id.popup_episode_dislike).setVisible(episode.isLiked);
        menu.findItem(R.id.popup_episode_share).setVisible(false);
        menu.findItem(R.id.popup_episode_comments).setVisible(false);
        // Each pair of items below is driven by one test, so exactly one item of each pair is
        // visible; for this pair it is isDownloaded on the audio URL.
        boolean downloaded = DownloadController.isDownloaded(episode.audioUrl);
        menu.findItem(R.id.popup_episode_download).setVisible(!downloaded);
        menu.findItem(R.id.popup_episode_remove).setVisible(downloaded);
        menu.findItem(R.id.popup_episode_podcast_subscribe).setVisible(!episode.isSubscribed);
        menu.findItem(R.id.popup_episode_podcast_unsubscribe).setVisible(episode.isSubscribed);
        // Queue state comes from the view's tag, which showEpisode sets to the same object as
        // episode. A null tag counts as not queued.
        Episode2 tagged = (Episode2) episodeView.getTag();
        boolean queued = tagged != null && tagged.isInQueue;
        menu.findItem(R.id.popup_episode_play_next).setVisible(!queued);
        menu.findItem(R.id.popup_episode_add_to_queue).setVisible(!queued);
        menu.findItem(R.id.popup_episode_remove_from_queue).setVisible(queued);
        // Played means a position of at least one minute: at 59,999 ms the menu offers mark
        // played, and at 60,000 ms it offers mark unplayed.
        boolean played = episode.lastPlayPosition >= TimeUnit.MINUTES.toMillis(1);
        menu.findItem(R.id.popup_episode_mark_played).setVisible(!played);
        menu.findItem(R.id.popup_episode_mark_unplayed).setVisible(played);
        popup.setOnMenuItemClickListener(new EpisodeMenuListener(this));
        popup.show();
    }
}
