/*
 * Shows one compilation, chosen by the COMPILATION_ID argument. R0 checks the id, stores a
 * SessionViewModelFactory for it and logs a view event. Z0 later hands that factory to the base
 * class, and Y0 names the view model class. Q0 looks up the views. L0 then attaches listeners to
 * them and observes the view model's compilation, podcast and episode data. L0 reads the fields
 * that Q0 assigns, so Q0 must run first.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.general.episode.list.EpisodeListAdapter;
import com.zallenia.general.podcast.list.PodcastListAdapter;
import com.google.android.material.appbar.AppBarLayout;

public class CompilationFragment extends BaseFragment2
        implements View.OnClickListener {

    public SessionViewModelFactory arguments;
    public AppBarLayout appBarLayout;
    public View collapsingToolbar;
    public View toolbar;
    public TextView toolbarTitle;
    public View shareButton;
    public View contentWrapper;
    public ImageView coverImage;
    public NestedScrollView scrollView;
    public TextView titleView;
    public TextView descriptionView;
    public RecyclerView podcastList;
    public RecyclerView episodeList;

    @Override
    public int V0() {
        return com.zallenia.R.layout.fragment_compilation;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        // The toolbar's current padding is captured now and passed to t30 together with the root
        // view.
        Insets2 initialTopPadding = AppHelper.getPaddings(toolbar);
        KeyEventUtils.p(rootView, new t30(this, initialTopPadding));

        // Both theme colours are resolved once here, and the offset listener reuses them on every
        // app bar offset change.
        final int onSurfaceColor = ResourceUtils.t(requireContext(), com.zallenia.R.attr.colorOnSurface);
        final int onImageColor = ResourceUtils.t(requireContext(), com.zallenia.R.attr.colorOnImage);
        appBarLayout.addOnOffsetChangedListener(new p30(this, onImageColor, onSurfaceColor));

        scrollView.setOnScrollChangeListener(
                new r30(this)
        );

        ((CompilationViewModel) viewModel).compilation.observe(getViewLifecycleOwner(),
                new s30(this));

        shareButton.setOnClickListener(this);

        podcastList.setHasFixedSize(true);
        // The podcast adapter and its binder are both tagged with the source "compilation" before
        // any data arrives.
        PodcastListAdapter podcastListAdapter = new PodcastListAdapter(1493);
        podcastList.setAdapter(podcastListAdapter);
        podcastListAdapter.source = "compilation";
        podcastListAdapter.podcastBinder.from = "compilation";
        ((CompilationViewModel) viewModel).compilationPodcasts.observe(getViewLifecycleOwner(),
                new n30(this, podcastListAdapter));

        episodeList.setHasFixedSize(true);
        // The view model must implement EpisodeDataProvider, or this cast throws ClassCastException.
        EpisodeListAdapter episodeListAdapter = new EpisodeListAdapter(4664,
                true,
                (EpisodeDataProvider) viewModel);
        episodeList.setAdapter(episodeListAdapter);
        // The adapter's source and its helper's sourceScreen both carry the same "compilation"
        // label.
        episodeListAdapter.source = "compilation";
        episodeListAdapter.helper.sourceScreen = "compilation";
        ((CompilationViewModel) viewModel).compilationEpisodes.observe(getViewLifecycleOwner(),
                new q30(this, episodeListAdapter));
    }

    @Override
    public void Q0() {
        appBarLayout = (AppBarLayout) M0(com.zallenia.R.id.apl_compilation);
        collapsingToolbar = M0(com.zallenia.R.id.ctl_compilation);
        toolbar = M0(com.zallenia.R.id.toolbar);
        toolbarTitle = (TextView) M0(com.zallenia.R.id.tv_compilation_toolbar_title);
        shareButton = M0(com.zallenia.R.id.btn_compilation_share);
        contentWrapper = M0(com.zallenia.R.id.wrapper_compilation_ctl_content);
        coverImage = (ImageView) M0(com.zallenia.R.id.iv_compilation);
        scrollView = (NestedScrollView) M0(com.zallenia.R.id.nsv_compilation);
        titleView = (TextView) M0(com.zallenia.R.id.tv_compilation_title);
        descriptionView = (TextView) M0(com.zallenia.R.id.tv_compilation_description);
        podcastList = (RecyclerView) M0(com.zallenia.R.id.rv_compilation_podcasts);
        episodeList = (RecyclerView) M0(com.zallenia.R.id.rv_compilation_episodes);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public boolean R0(Bundle args) {
        // Returns false when there are no args, the key is missing or the id is empty text.
        // arguments then stays null, so Z0 returns null.
        if (args != null && args.containsKey("app.intent.extra.COMPILATION_ID")) {
            String compilationId = args.getString("app.intent.extra.COMPILATION_ID");
            if (!CommonUtils.isEmptyText(compilationId)) {
                arguments = new SessionViewModelFactory(compilationId);
                AnalyticsEventBuilder builder = new AnalyticsEventBuilder("view_compilation");
                // Logs a "view_compilation" analytics event, with the compilation id under the
                // property "id".
                Analytics.L(compilationId,
                        true, builder.properties,
                        "id", builder);
                return true;
            }
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // The link to share is read from the button's tag. The tag must hold a String, or the cast
        // throws ClassCastException.
        if (viewId == shareButton.getId()) {
            String compilationLink = (String) view.getTag();
            CommonUtils.shareText(requireContext(), compilationLink);
        }
    }

    @Override
    public Class<CompilationViewModel> Y0() {
        return CompilationViewModel.class;
    }

    @Override
    public ViewModelFactory Z0() {
        // Returns null unless R0 has accepted a compilation id.
        return arguments;
    }

}
