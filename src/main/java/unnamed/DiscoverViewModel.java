/*
 * Loads the Discover feed one page at a time and keeps the rows shown so far in one LiveData. The
 * paginator asks for a page through loadPage, which calls the discover service. On success, toRow
 * turns the page's items into screen rows, which are appended to the feed (or start it afresh at
 * offset 0). store then records the page on the single disk thread, and the result is reported
 * back to the paginator. On failure, the paginator gets the mapped error instead.
 */
package unnamed;

import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zallenia.data.network.net_exception.NetException;
import com.zallenia.data.database.room.RoomDatabase;
import com.zallenia.data.network.retrofit.service.DiscoverService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Discover feed: pages of GET discover (offset, limit) through the app's Retrofit client, each
 * turned into the rows the screen shows (episodes, compilations, banners, podcasts, series, extra
 * podcasts; rows the app cannot read are dropped) and recorded in the database's discover tables
 * (each row's slot and the ids it holds; the first page replaces the feed stored before).
 * The paginator hands the screen the rows loaded so far.
 */
public class DiscoverViewModel extends BaseViewModel implements EpisodeDataProvider {

    /**
     * The paginator works through two hooks: loadItems to read rows and requestPage to fetch a
     * page.
     */
    public final Paginator<FeedItem> paginator = new Paginator<FeedItem>() {
        @Override
        public LiveData<List<FeedItem>> loadItems(int itemCount) {
            // Emits at most itemCount rows. With 25 rows loaded and itemCount 20, it emits a copy
            // of the first 20; with 15 rows, the whole list. The mapping reruns on every change of
            // feed.
            return Transformations.map(feed, rows -> rows.size() > itemCount
                    ? new ArrayList<>(rows.subList(0, itemCount)) : rows);
        }

        @Override
        public void requestPage(int offset, int count, long timestamp) {
            loadPage(offset, count, timestamp);
        }
    };

    private final MutableLiveData<List<FeedItem>> feed = new MutableLiveData<>(Collections.emptyList());
    private final DiscoverService service;
    private final RoomDatabase database;

    public DiscoverViewModel() {
        AppContainer container = AppHelper.sharedInstance;
        RetrofitClient client = container.network.getClient();
        // The discover service is created once on the shared Retrofit client and reused by later
        // instances.
        if (client.discoverService == null) {
            client.discoverService = client.retrofit.create(DiscoverService.class);
        }
        service = client.discoverService;
        container.database.initialize();
        database = container.database.appDatabase;
        // Registered last, once the service and database fields are set.
        paginator.register();
    }

    private void loadPage(final int offset, final int count, final long addedDate) {
        ApiCalls.enqueue(service.getDiscover(offset, count), new ApiCalls.Listener<List<DiscoverItem>>() {
            @Override
            public void onSuccess(PageHeader header, List<DiscoverItem> page) {
                // A null body counts as an empty page.
                List<DiscoverItem> items = page != null ? page : Collections.<DiscoverItem>emptyList();
                // Offset 0 starts a new list, so a refresh drops the rows held before. Any other
                // offset copies the current rows and appends to them, which relies on pages
                // arriving in order.
                List<FeedItem> rows = new ArrayList<>(offset == 0 ? Collections.<FeedItem>emptyList() : feed.getValue());
                for (DiscoverItem item : items) {
                    FeedItem row = toRow(item);
                    if (row != null) {
                        rows.add(row);
                    }
                }
                // Every item of the page goes to store, including items toRow dropped; store
                // itself skips kinds it does not know.
                store(offset, items, addedDate);
                feed.setValue(rows);
                // The paginator gets the server's item count, not the number of rows kept. A page
                // of 10 with 2 unreadable items adds 8 rows but reports 10.
                paginator.onPageLoaded(offset, count, header.total, items.size());
            }

            @Override
            public void onFailure(NetException exception) {
                paginator.onPageError(offset, count, ErrorMapper.getInstance().map(exception));
            }
        }, null);
    }

    /** The screen's row for a feed item of the server, or null for one it does not show. */
    static FeedItem toRow(DiscoverItem item) {
        if (item instanceof EpisodeDiscoverItem) {
            List<Episode2> episodes = EpisodeModelMapper.getInstance()
                    .map(Collections.singletonList(((EpisodeDiscoverItem) item).episode));
            // The episode passes through the list mapper as a one-element list. If the mapper
            // returns nothing, the item is dropped.
            return episodes.isEmpty() ? null : new EpisodeItem(episodes.get(0));
        } else if (item instanceof CompilationsDiscoverItem) {
            List<CompilationModel> compilations = new ArrayList<>();
            for (CompilationEntity c : ((CompilationsDiscoverItem) item).compilations) {
                compilations.add(new CompilationModel(c.id, c.title, c.imageUrl, c.description, c.link));
            }
            return new CompilationItem(compilations);
        } else if (item instanceof BannerDiscoverItem) {
            BannerRetrofitEntity b = ((BannerDiscoverItem) item).banner;
            // A missing or unreadable colour becomes BannerModel.NO_COLOR instead of failing the
            // page.
            return new BannerItem(new BannerModel(b.id, b.imageUrl, b.link, parseColor(b.color)));
        } else if (item instanceof PodcastsDiscoverItem) {
            return new PodcastItem(toPodcasts(((PodcastsDiscoverItem) item).podcasts));
        } else if (item instanceof ExtraPodcastsDiscoverItem) {
            // Extra podcasts use the same podcast conversion but get their own row type.
            return new RaPodcastItem(toPodcasts(((ExtraPodcastsDiscoverItem) item).podcasts));
        } else if (item instanceof SeriesDiscoverItem) {
            List<ChangeResult> series = new ArrayList<>();
            for (SeriesEntity s : ((SeriesDiscoverItem) item).series) {
                // Only fields the feed sends are filled from the entity. The rest are a 0L, two
                // false flags and four nulls.
                series.add(new ChangeResult(s.id, s.title, s.imageUrl, s.description, s.link, s.duration, 0L,
                        s.isExclusive, false, false, null, null, null, null));
            }
            return new SeriesItem(series);
        }
        return null;
    }

    static List<PodcastModel2> toPodcasts(List<PodcastEntity> podcasts) {
        List<PodcastModel2> models = new ArrayList<>();
        for (PodcastEntity p : podcasts) {
            models.add(new PodcastModel2(p.id, p.title, p.imageUrl, p.description, p.link, p.isExclusive,
                    p.isRichAudio, p.hasNewEpisode, p.episodesCount, p.subscriptionsCount, p.isSubscribed));
        }
        return models;
    }

    /** "#rrggbb" as a colour; none or an unreadable one is BannerModel.NO_COLOR. */
    static int parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return BannerModel.NO_COLOR;
        }
        try {
            // Color.parseColor also accepts #aarrggbb and named colours, and throws
            // IllegalArgumentException on anything else, hence the catch.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return BannerModel.NO_COLOR;
        }
    }

    /** Records the page's slots in the discover tables, off the main thread. */
    private void store(int offset, List<DiscoverItem> items, long addedDate) {
        final List<DiscoverEntry> entries = new ArrayList<>();
        final List<ArtistRow> compilations = new ArrayList<>();
        final List<TagRow> podcasts = new ArrayList<>();
        final List<EpisodeRow> series = new ArrayList<>();
        final List<LinkRow> extraPodcasts = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            DiscoverItem item = items.get(i);
            // groupId ties a group slot to its members. It becomes the slot's relevantEntityId and
            // each member's parentId, while j keeps the member order.
            String groupId = Analytics.buildId(offset, i);
            if (item instanceof EpisodeDiscoverItem) {
                // Slot positions are absolute: the third item of the page at offset 20 is stored
                // at 22. The type codes match DiscoverItem's viewType values.
                entries.add(new DiscoverEntry(offset + i, addedDate, 0, ((EpisodeDiscoverItem) item).episode.id));
            } else if (item instanceof CompilationsDiscoverItem) {
                List<CompilationEntity> list = ((CompilationsDiscoverItem) item).compilations;
                for (int j = 0; j < list.size(); j++) {
                    compilations.add(new ArtistRow(groupId, j, list.get(j).id, addedDate));
                }
                entries.add(new DiscoverEntry(offset + i, addedDate, 2, groupId));
            } else if (item instanceof BannerDiscoverItem) {
                entries.add(new DiscoverEntry(offset + i, addedDate, 3, ((BannerDiscoverItem) item).banner.id));
            } else if (item instanceof PodcastsDiscoverItem) {
                List<PodcastEntity> list = ((PodcastsDiscoverItem) item).podcasts;
                for (int j = 0; j < list.size(); j++) {
                    podcasts.add(new TagRow(groupId, j, list.get(j).id, addedDate));
                }
                entries.add(new DiscoverEntry(offset + i, addedDate, 4, groupId));
            } else if (item instanceof SeriesDiscoverItem) {
                List<SeriesEntity> list = ((SeriesDiscoverItem) item).series;
                for (int j = 0; j < list.size(); j++) {
                    series.add(new EpisodeRow(groupId, j, list.get(j).id, addedDate));
                }
                entries.add(new DiscoverEntry(offset + i, addedDate, 5, groupId));
            } else if (item instanceof ExtraPodcastsDiscoverItem) {
                List<PodcastEntity> list = ((ExtraPodcastsDiscoverItem) item).podcasts;
                for (int j = 0; j < list.size(); j++) {
                    extraPodcasts.add(new LinkRow(groupId, j, list.get(j).id, addedDate));
                }
                entries.add(new DiscoverEntry(offset + i, addedDate, 6, groupId));
            }
        }
        // Only the first page clears the stored feed; later pages add to it.
        final boolean replace = offset == 0;
        final DiscoverDaoImpl dao = new DiscoverDaoImpl(database);
        // Database writes run one at a time, so the pages are stored in the order they came.
        DiskExecutor.execute(() ->
                dao.insertDiscoverEntries(entries, compilations, podcasts, series, extraPodcasts, replace));
    }
}
