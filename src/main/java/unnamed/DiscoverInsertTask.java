/*
 * Stores one batch of discover items for an addedDate, or deletes that date's rows when the batch
 * is empty. It reads the highest stored position for the date and numbers the new items after it.
 * It converts each item's payload with the matching converter and writes the results through the
 * store's sinks and DAOs. For each stored item it collects a DiscoverEntry, plus child rows keyed
 * by Analytics.buildId, and hands them all to the discover DAO in one insertDiscoverEntries call.
 * The final flag, nextPosition == 0, is true when the date had no stored position before this
 * batch.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DiscoverInsertTask implements Runnable {
    public final DatabaseHolder store;
    /**
     * A raw list; run reads its elements as AbstractDiscoverItem and dispatches on each element's
     * type.
     */
    public final List items;
    /**
     * The date that the position query, the delete and every inserted row in a run are scoped to.
     */
    public final long addedDate;

    @Override
    public final void run() {
        DatabaseHolder store = this.store;
        List<AbstractDiscoverItem> items = this.items;
        long addedDate = this.addedDate;
        // A null store fails here, before any query runs.
        Objects.requireNonNull(store);
        // For an empty batch the else branch deletes what is stored under addedDate instead of
        // inserting anything.
        if (!AppUtils.isEmptyCollection(items)) {
            DiscoverDaoImpl discoverDao = (DiscoverDaoImpl) store.discoverDao;
            Objects.requireNonNull(discoverDao);
            SqlQuery query = SqlQuery.acquire("SELECT max(position) FROM discover WHERE addedDate=?", 1);
            query.bindLong(1, addedDate);
            discoverDao.database.assertNotSuspendingTransaction();
            Integer maxPosition = null;
            Cursor cursor = DbUtils.query(discoverDao.database, query, false, null);
            try {
                // When no rows exist for the date, max(position) is SQL NULL, so maxPosition stays
                // null and numbering starts at 0.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    maxPosition = cursor.getInt(0);
                }
            } finally {
                // The cursor is closed and the query released in finally, so both happen even if
                // reading the cursor throws.
                cursor.close();
                query.release();
            }
            // positions continue after the highest one already stored for this date
            Integer nextPosition = maxPosition == null ? 0 : Integer.valueOf(maxPosition + 1);
            // There is one list per row kind; all of them are filled during the loop and written
            // together in the single call at the end.
            final ArrayList<DiscoverEntry> discoverEntries = new ArrayList<>();
            final ArrayList<ArtistRow> artistRows = new ArrayList<>();
            final ArrayList<TagRow> tagRows = new ArrayList<>();
            final ArrayList<EpisodeRow> episodeRows = new ArrayList<>();
            final ArrayList<LinkRow> tagLinkRows = new ArrayList<>();
            // Positions use the list index i, so with a stored max of 4 (nextPosition 5) the item
            // at index 2 gets position 7. Null items, unknown types and empty payloads leave gaps
            // in the sequence.
            for (int i = 0; i < items.size(); ++i) {
                AbstractDiscoverItem abstractDiscoverItem = items.get(i);
                if (abstractDiscoverItem != null) {
                    // Only types 0, 2, 3, 4, 5 and 6 are handled; an item of any other type adds
                    // nothing.
                    switch (abstractDiscoverItem.type) {
                        case 0:
                            ImagePairItem pairItem = (ImagePairItem) abstractDiscoverItem;
                            ImageData imageData = pairItem.images;
                            if (imageData != null) {
                                ListResult imageEntries = ImageConverter.getInstance().convertOne(imageData.episode);
                                ((EpisodeSink) store.imageSink).emit(imageEntries);
                                ListResult tagEntries = TagConverter.getInstance().convertOne(imageData.podcast);
                                ((PodcastDaoImpl) store.podcastDao).insertPodcastsWithPersonalData(tagEntries);
                                // An image pair's entry refers to the episode id instead of a
                                // buildId value. It is added only after both the episode and the
                                // podcast records have been written.
                                discoverEntries.add(new DiscoverEntry(nextPosition + i, addedDate, 0, imageData.episode.id));
                            }
                            break;
                        case 2:
                            ArtistItem artistItem = (ArtistItem) abstractDiscoverItem;
                            List<ResultData> artists = artistItem.artists;
                            if (!AppUtils.isEmptyCollection(artists)) {
                                List artistEntries = ArtistConverter.getInstance().convert(artists);
                                ((ArtistSink) store.artistSink).insertArtists(artistEntries);
                                for (int j = 0; j < ((ArrayList) artistEntries).size(); ++j) {
                                    // Each converted artist becomes a row keyed by
                                    // buildId(nextPosition, i), the same id the item's
                                    // DiscoverEntry gets below, with j keeping the converter's
                                    // order.
                                    artistRows.add(new ArtistRow(Analytics.buildId(nextPosition, i), j, ((ArtistEntry) ((ArrayList) artistEntries).get(j)).name, addedDate));
                                }
                                discoverEntries.add(new DiscoverEntry(nextPosition + i, addedDate, 2, Analytics.buildId(nextPosition, i)));
                            }
                            break;
                        case 4:
                            TagItem tagItem = (TagItem) abstractDiscoverItem;
                            List<PodcastData> podcasts = tagItem.podcasts;
                            if (!AppUtils.isEmptyCollection(podcasts)) {
                                ListResult tagEntries = TagConverter.getInstance().convert(podcasts);
                                ((PodcastDaoImpl) store.podcastDao).insertPodcastsWithPersonalData(tagEntries);
                                // As with artists, the tag rows share the entry's buildId and are
                                // ordered by j.
                                for (int j = 0; j < tagEntries.values.size(); ++j) {
                                    tagRows.add(new TagRow(Analytics.buildId(nextPosition, i), j, ((TagEntry) tagEntries.values.get(j)).name, addedDate));
                                }
                                discoverEntries.add(new DiscoverEntry(nextPosition + i, addedDate, 4, Analytics.buildId(nextPosition, i)));
                            }
                            break;
                        case 3:
                            SeasonItem seasonItem = (SeasonItem) abstractDiscoverItem;
                            SeasonData seasonData = seasonItem.season;
                            if (seasonData != null) {
                                if (SeasonConverter.instance == null) {
                                    synchronized (SeasonConverter.lock) {
                                        SeasonConverter.instance = new SeasonConverter();
                                    }
                                }
                                Objects.requireNonNull(SeasonConverter.instance);
                                // The row is built directly from the season's id, title, image URL
                                // and number, and its id becomes the entry's reference.
                                SeasonRow row = new SeasonRow(seasonData.id, seasonData.title, seasonData.imageUrl, seasonData.number);
                                ((SeasonSinkImpl) store.seasonSink).insertSeason(row);
                                discoverEntries.add(new DiscoverEntry(nextPosition + i, addedDate, 3, row.id));
                            }
                            break;
                        case 6:
                            TagListItem tagDetailedItem = (TagListItem) abstractDiscoverItem;
                            List<PodcastData> tagDetailedPodcasts = tagDetailedItem.podcasts;
                            if (!AppUtils.isEmptyCollection(tagDetailedPodcasts)) {
                                ListResult tagEntries = TagConverter.getInstance().convert(tagDetailedPodcasts);
                                ((PodcastDaoImpl) store.podcastDao).insertPodcastsWithPersonalData(tagEntries);
                                for (int j = 0; j < tagEntries.values.size(); ++j) {
                                    // This follows the same scheme as type 4, but the rows go to
                                    // tagLinkRows.
                                    tagLinkRows.add(new LinkRow(Analytics.buildId(nextPosition, i), j, ((TagEntry) tagEntries.values.get(j)).name, addedDate));
                                }
                                discoverEntries.add(new DiscoverEntry(nextPosition + i, addedDate, 6, Analytics.buildId(nextPosition, i)));
                            }
                            break;
                        case 5:
                            EpisodeListItem episodeListItem = (EpisodeListItem) abstractDiscoverItem;
                            List<ChangeEvent> changeEvents = episodeListItem.changes;
                            if (!AppUtils.isEmptyCollection(changeEvents)) {
                                List<SeriesData> seriesData = new ArrayList<>();
                                List<EpisodeData> episodeData = new ArrayList<>();
                                List<PodcastData> episodePodcastData = new ArrayList<>();
                                // Each event adds one series but one or two episode/podcast pairs,
                                // so the episode lists can be longer than seriesData. For example,
                                // two events with one secondary give 2 series and 3 episodes.
                                for (ChangeEvent event : changeEvents) {
                                    seriesData.add(event.series);
                                    episodeData.add(event.primary.episode);
                                    episodePodcastData.add(event.primary.podcast);
                                    if (event.secondary != null) {
                                        episodeData.add(event.secondary.episode);
                                        episodePodcastData.add(event.secondary.podcast);
                                    }
                                }
                                ListResult genreEntries = GenreConverter.getInstance().convert(seriesData);
                                ListResult tagEntries = TagConverter.getInstance().convert(episodePodcastData);
                                ListResult imageEntries = ImageConverter.getInstance().convert(episodeData);
                                ((SeriesDao) store.seriesDao).insertSeriesWithPersonalData(genreEntries);
                                ((PodcastDaoImpl) store.podcastDao).insertPodcastsWithPersonalData(tagEntries);
                                ((EpisodeSink) store.imageSink).emit(imageEntries);
                                // Child rows come only from the converted series entries, one per
                                // series, not from the episodes.
                                for (int j = 0; j < genreEntries.values.size(); ++j) {
                                    episodeRows.add(new EpisodeRow(Analytics.buildId(nextPosition, i), j, ((GenreEntry) genreEntries.values.get(j)).name, addedDate));
                                }
                                discoverEntries.add(new DiscoverEntry(nextPosition + i, addedDate, 5, Analytics.buildId(nextPosition, i)));
                            }
                            break;
                    }
                }
            }
            ((DiscoverDaoImpl) store.discoverDao).insertDiscoverEntries(discoverEntries, artistRows, tagRows, episodeRows, tagLinkRows, nextPosition == 0);
        } else {
            ((DiscoverDaoImpl) store.discoverDao).deleteByAddedDate(addedDate);
        }
    }

    /**
     * Captures the store, the batch and the date; no work happens until run() is called.
     */
    public DiscoverInsertTask(DatabaseHolder databaseHolder, List list, long j) {
        store = databaseHolder;
        items = list;
        addedDate = j;
    }
}
