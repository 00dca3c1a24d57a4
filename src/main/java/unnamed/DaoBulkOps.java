package unnamed;

import java.util.List;

/**
 * The bodies of PlayerContentDaoImpl's list writes, run inside its transaction: each one clears the
 * list it writes (all of it, or the part of one parent) and stores the new entries.
 */
public final class DaoBulkOps {
    public static void replaceEntriesByKey(PlayerContentDaoImpl dao, String compilationId, List<CompilationEpisode> episodes) {
        delete(dao.deleteCompilationEpisodeStatement, compilationId);
        dao.compilationEpisodeInsertAdapter.insert(episodes);
    }

    public static void replaceEntriesByName(PlayerContentDaoImpl dao, String compilationId, List<CompilationPodcast> podcasts) {
        delete(dao.deleteCompilationPodcastStatement, compilationId);
        dao.compilationPodcastInsertAdapter.insert(podcasts);
    }

    /** The liked episodes: replace clears the list first (a first page), otherwise they are added. */
    public static void replaceAllOptional(PlayerContentDaoImpl dao, List<LikedEpisode> episodes, boolean replace) {
        if (replace) {
            delete(dao.clearLikedEpisodeStatement, null);
        }
        dao.likedEpisodeInsertAdapter.insert(episodes);
    }

    /** The personal podcasts: replace clears the list first (a first page), otherwise they are added. */
    public static void replaceAllBatch(PlayerContentDaoImpl dao, List<PersonalPodcast> podcasts, boolean replace) {
        if (replace) {
            delete(dao.clearPersonalPodcastStatement, null);
        }
        dao.personalPodcastInsertAdapter.insert(podcasts);
    }

    /** The playback queue is replaced as a whole. */
    public static void insertOnly(PlayerContentDaoImpl dao, List<PlaybackQueueItem> items) {
        delete(dao.clearPlaybackQueueStatement, null);
        dao.playbackQueueInsertAdapter.insert(items);
    }

    public static void replaceByParent(PlayerContentDaoImpl dao, List<EpisodeEntry> recommendations, String relevantEpisodeId) {
        delete(dao.deletePlayerRecommendationStatement, relevantEpisodeId);
        dao.playerRecommendationInsertAdapter.insert(recommendations);
    }

    public static void replacePremiumSeries(PlayerContentDaoImpl dao, List<PremiumSeries> premiumSeries) {
        delete(dao.clearPremiumSeriesStatement, null);
        dao.premiumSeriesInsertAdapter.insert(premiumSeries);
    }

    public static void replaceRichAudioPodcasts(PlayerContentDaoImpl dao, List<RichAudioPodcast> podcasts) {
        delete(dao.clearRichAudioPodcastStatement, null);
        dao.richAudioPodcastInsertAdapter.insert(podcasts);
    }

    public static void insertAfterClear(PlayerContentDaoImpl dao, String seriesId, List<SeriesEpisode> episodes) {
        delete(dao.deleteSeriesEpisodeStatement, seriesId);
        dao.seriesEpisodeInsertAdapter.insert(episodes);
    }

    public static void insertAfterDelete(PlayerContentDaoImpl dao, String seriesId, List<SeriesPodcast> podcasts) {
        delete(dao.deleteSeriesPodcastStatement, seriesId);
        dao.seriesPodcastInsertAdapter.insert(podcasts);
    }

    /** Runs a delete; key, when given, is its one parameter. */
    static void delete(SharedSQLiteStatement shared, String key) {
        mh statement = shared.acquire();
        try {
            if (key != null || shared.createQuery().contains("?")) {
                DatabaseOwner.bindString(statement, 1, key);
            }
            statement.executeUpdateDelete();
        } finally {
            shared.release(statement);
        }
    }
}
