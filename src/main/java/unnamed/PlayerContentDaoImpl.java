/*
 * Stores and removes the player's content lists in SQLite: personal, liked, premium and rich-audio
 * entries, player recommendations, the playback queue, and compilation and series members. The
 * constructor builds one insertion adapter per table, whose bind fills an INSERT's placeholders
 * from an entity, and reusable DELETE statements. The single-statement methods acquire a
 * statement, bind its argument, run it inside a transaction and release it. The list methods
 * instead open a transaction and pass this object to a DaoBulkOps helper, so every DAO call that
 * helper makes shares that one transaction.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class PlayerContentDaoImpl implements PlayerContentDao, CompilationItemDao {
   /**
    * database and __db both hold the constructor's argument; every method below opens its
    * transactions on database.
    */
   public final RoomDatabase2 database;
   public final RoomDatabase2 __db;
   /**
    * Each insertion adapter returns one INSERT from createQuery and fills its ? placeholders in
    * bind, by 1-based position in the column order of that INSERT.
    */
   public final InsertionAdapter<PersonalPodcast> personalPodcastInsertAdapter;
   public final InsertionAdapter<EpisodeEntry> playerRecommendationInsertAdapter;
   public final InsertionAdapter<PlaybackQueueItem> playbackQueueInsertAdapter;
   public final InsertionAdapter<CompilationEpisode> compilationEpisodeInsertAdapter;
   public final InsertionAdapter<CompilationPodcast> compilationPodcastInsertAdapter;
   public final InsertionAdapter<LikedEpisode> likedEpisodeInsertAdapter;
   public final InsertionAdapter<SeriesEpisode> seriesEpisodeInsertAdapter;
   public final InsertionAdapter<SeriesPodcast> seriesPodcastInsertAdapter;
   public final InsertionAdapter<PremiumSeries> premiumSeriesInsertAdapter;
   public final InsertionAdapter<RichAudioPodcast> richAudioPodcastInsertAdapter;
   /**
    * Each shared statement wraps one DELETE; a method acquires it, binds any ? argument, runs it
    * and releases it in a finally block, so it is handed back even when the DELETE throws.
    */
   public final SharedSQLiteStatement clearPersonalPodcastStatement;
   public final SharedSQLiteStatement deletePlayerRecommendationStatement;
   public final SharedSQLiteStatement deletePlaybackQueueItemStatement;
   public final SharedSQLiteStatement clearPlaybackQueueStatement;
   public final SharedSQLiteStatement deleteCompilationEpisodeStatement;
   public final SharedSQLiteStatement deleteCompilationPodcastStatement;
   public final SharedSQLiteStatement clearLikedEpisodeStatement;
   public final SharedSQLiteStatement deleteSeriesEpisodeStatement;
   public final SharedSQLiteStatement deleteSeriesPodcastStatement;
   public final SharedSQLiteStatement clearPremiumSeriesStatement;
   public final SharedSQLiteStatement clearRichAudioPodcastStatement;

   /**
    * Every adapter and statement is built on the same database, so their SQL runs inside the
    * transactions that the methods below open on it.
    */
   public PlayerContentDaoImpl(RoomDatabase2 db) {
      this.database = db;
      this.__db = db;
      this.personalPodcastInsertAdapter = new InsertionAdapter<PersonalPodcast>(db) {
         // A null podcastId is bound as SQL NULL rather than passed to bindString; position and
         // addedDate are bound as longs.
         public void bind(DatabaseStatement statement, PersonalPodcast podcast) {
            if (podcast.podcastId == null) {
               statement.delegate.bindNull(1);
            } else {
               statement.delegate.bindString(1, podcast.podcastId);
            }

            statement.delegate.bindLong(2, podcast.position);
            statement.delegate.bindLong(3, podcast.addedDate);
         }

         // OR REPLACE means a row that clashes with an existing unique key, such as the primary
         // key, deletes the old row and stores the new one instead of failing.
         public String createQuery() {
            return "INSERT OR REPLACE INTO `personal_podcast` (`podcastId`,`position`,`addedDate`) VALUES (?,?,?)";
         }
      };
      this.playerRecommendationInsertAdapter = new InsertionAdapter<EpisodeEntry>(db) {
         public String createQuery() {
            // The first placeholder sits inside nullif(?, 0), so a bound 0 reaches the index
            // column as NULL, while any other number would be stored as given.
            return "INSERT OR REPLACE INTO `player_recommendation` (`index`,`position`,`addedDate`,`episodeId`,`relevantEpisodeId`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         public void bind(DatabaseStatement statement, EpisodeEntry recommendation) {
            // A null entry fails here with NullPointerException before any column is bound.
            Objects.requireNonNull(recommendation);
            // 0 turns into NULL through nullif, so SQLite assigns the key
            statement.delegate.bindLong(1, 0L);
            statement.delegate.bindLong(2, recommendation.position);
            statement.delegate.bindLong(3, recommendation.addedDate);
            if (recommendation.episodeId == null) {
               statement.delegate.bindNull(4);
            } else {
               statement.delegate.bindString(4, recommendation.episodeId);
            }

            // deletePlayerRecommendationStatement deletes by relevantEpisodeId = ?, and a
            // comparison with NULL is never true in SQL, so a row stored with NULL here is not
            // removed by that delete.
            if (recommendation.relevantEpisodeId == null) {
               statement.delegate.bindNull(5);
            } else {
               statement.delegate.bindString(5, recommendation.relevantEpisodeId);
            }

         }
      };
      this.playbackQueueInsertAdapter = new InsertionAdapter<PlaybackQueueItem>(db) {
         public String createQuery() {
            // OR ABORT, unlike every other INSERT here, makes a conflicting row fail the statement
            // with an error instead of replacing the stored row.
            return "INSERT OR ABORT INTO `playback_queue` (`index`,`position`,`episodeId`) VALUES (nullif(?, 0),?,?)";
         }

         public void bind(final DatabaseStatement statement, final PlaybackQueueItem item) {
            Objects.requireNonNull(item);
            // Binding 0 makes nullif yield NULL, so the queue row is inserted without a
            // caller-chosen index; only position and episodeId come from the item.
            statement.delegate.bindLong(1, 0L);
            statement.delegate.bindLong(2, item.position);
            // A NULL episodeId is never matched by deletePlaybackQueueItemStatement, which
            // compares episodeId = ?, so only clearPlaybackQueue removes such a row.
            if (item.episodeId == null) {
               statement.delegate.bindNull(3);
            } else {
               statement.delegate.bindString(3, item.episodeId);
            }

         }
      };
      this.compilationEpisodeInsertAdapter = new InsertionAdapter<CompilationEpisode>(db) {
         public String createQuery() {
            // deleteCompilationEpisodeStatement later removes rows by the same compilationId bound
            // here, all of one compilation at once.
            return "INSERT OR REPLACE INTO `compilation_episode` (`compilationId`,`episodeId`) VALUES (?,?)";
         }

         public void bind(DatabaseStatement statement, CompilationEpisode episode) {
            if (episode.compilationId == null) {
               statement.delegate.bindNull(1);
            } else {
               statement.delegate.bindString(1, episode.compilationId);
            }

            if (episode.episodeId == null) {
               statement.delegate.bindNull(2);
            } else {
               statement.delegate.bindString(2, episode.episodeId);
            }

         }
      };
      this.compilationPodcastInsertAdapter = new InsertionAdapter<CompilationPodcast>(db) {
         public String createQuery() {
            return "INSERT OR REPLACE INTO `compilation_podcast` (`compilationId`,`podcastId`,`position`) VALUES (?,?,?)";
         }

         // position is bound as a long from the entity; deleteCompilationPodcastStatement removes
         // rows by the compilationId bound first.
         public void bind(DatabaseStatement statement, CompilationPodcast podcast) {
            if (podcast.compilationId == null) {
               statement.delegate.bindNull(1);
            } else {
               statement.delegate.bindString(1, podcast.compilationId);
            }

            if (podcast.podcastId == null) {
               statement.delegate.bindNull(2);
            } else {
               statement.delegate.bindString(2, podcast.podcastId);
            }

            statement.delegate.bindLong(3, podcast.position);
         }
      };
      this.likedEpisodeInsertAdapter = new InsertionAdapter<LikedEpisode>(db) {
         public String createQuery() {
            // liked_episode has no per-row delete here; clearLikedEpisodeStatement only empties
            // the whole table.
            return "INSERT OR REPLACE INTO `liked_episode` (`episodeId`,`position`,`addedDate`) VALUES (?,?,?)";
         }

         public void bind(DatabaseStatement statement, LikedEpisode episode) {
            if (episode.episodeId == null) {
               statement.delegate.bindNull(1);
            } else {
               statement.delegate.bindString(1, episode.episodeId);
            }

            statement.delegate.bindLong(2, episode.position);
            statement.delegate.bindLong(3, episode.addedDate);
         }
      };
      this.seriesEpisodeInsertAdapter = new InsertionAdapter<SeriesEpisode>(db) {
         public String createQuery() {
            // pkKey goes through nullif(?, 0) like the other generated keys, so the bound value
            // decides whether the column gets NULL.
            return "INSERT OR REPLACE INTO `series_episode` (`pkKey`,`episodeId`,`seriesId`,`position`) VALUES (nullif(?, 0),?,?,?)";
         }

         public void bind(DatabaseStatement statement, SeriesEpisode episode) {
            Objects.requireNonNull(episode);
            // 0 becomes NULL through nullif, so pkKey is never taken from the entity.
            statement.delegate.bindLong(1, 0L);
            if (episode.episodeId == null) {
               statement.delegate.bindNull(2);
            } else {
               statement.delegate.bindString(2, episode.episodeId);
            }

            // seriesId is the column that deleteSeriesEpisodeStatement filters on, so a row stored
            // with NULL here is never removed by deleteSeriesEpisodes.
            if (episode.seriesId == null) {
               statement.delegate.bindNull(3);
            } else {
               statement.delegate.bindString(3, episode.seriesId);
            }

            statement.delegate.bindLong(4, episode.position);
         }
      };
      this.seriesPodcastInsertAdapter = new InsertionAdapter<SeriesPodcast>(db) {
         public String createQuery() {
            return "INSERT OR REPLACE INTO `series_podcast` (`pkKey`,`podcastId`,`seriesId`,`position`) VALUES (nullif(?, 0),?,?,?)";
         }

         public void bind(DatabaseStatement statement, SeriesPodcast podcast) {
            Objects.requireNonNull(podcast);
            // As with series episodes, 0 becomes NULL through nullif and pkKey is not taken from
            // the entity.
            statement.delegate.bindLong(1, 0L);
            if (podcast.podcastId == null) {
               statement.delegate.bindNull(2);
            } else {
               statement.delegate.bindString(2, podcast.podcastId);
            }

            if (podcast.seriesId == null) {
               statement.delegate.bindNull(3);
            } else {
               statement.delegate.bindString(3, podcast.seriesId);
            }

            statement.delegate.bindLong(4, podcast.position);
         }
      };
      this.premiumSeriesInsertAdapter = new InsertionAdapter<PremiumSeries>(db) {
         public String createQuery() {
            // premium_series is only cleared as a whole, by clearPremiumSeriesStatement; there is
            // no per-series delete.
            return "INSERT OR REPLACE INTO `premium_series` (`seriesId`,`position`,`addedDate`) VALUES (?,?,?)";
         }

         public void bind(DatabaseStatement statement, PremiumSeries series) {
            if (series.seriesId == null) {
               statement.delegate.bindNull(1);
            } else {
               statement.delegate.bindString(1, series.seriesId);
            }

            statement.delegate.bindLong(2, series.position);
            statement.delegate.bindLong(3, series.addedDate);
         }
      };
      this.richAudioPodcastInsertAdapter = new InsertionAdapter<RichAudioPodcast>(db) {
         public String createQuery() {
            // rich_audio_podcast, like personal_podcast, has only a whole-table delete,
            // clearRichAudioPodcastStatement.
            return "INSERT OR REPLACE INTO `rich_audio_podcast` (`podcastId`,`position`,`addedDate`) VALUES (?,?,?)";
         }

         public void bind(DatabaseStatement statement, RichAudioPodcast podcast) {
            if (podcast.podcastId == null) {
               statement.delegate.bindNull(1);
            } else {
               statement.delegate.bindString(1, podcast.podcastId);
            }

            statement.delegate.bindLong(2, podcast.position);
            statement.delegate.bindLong(3, podcast.addedDate);
         }
      };
      this.clearPersonalPodcastStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            // No WHERE and no placeholder, so nothing has to be bound before running it.
            return "DELETE FROM personal_podcast";
         }
      };
      this.deletePlayerRecommendationStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            // One placeholder: the relevantEpisodeId whose recommendation rows are removed.
            return "DELETE FROM player_recommendation WHERE relevantEpisodeId = ?";
         }
      };
      this.deletePlaybackQueueItemStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            // Removes every queue row holding the given episodeId, so if one episode is queued
            // twice, both rows go at once.
            return "DELETE FROM playback_queue WHERE episodeId = ?";
         }
      };
      this.clearPlaybackQueueStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            return "DELETE FROM playback_queue";
         }
      };
      this.deleteCompilationEpisodeStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            // Removes only the rows of one compilation and leaves other compilations' rows in
            // place.
            return "DELETE FROM compilation_episode WHERE compilationId = ?";
         }
      };
      this.deleteCompilationPodcastStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            return "DELETE FROM compilation_podcast WHERE compilationId = ?";
         }
      };
      this.clearLikedEpisodeStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            return "DELETE FROM liked_episode";
         }
      };
      this.deleteSeriesEpisodeStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            // One placeholder, the seriesId; rows of other series stay.
            return "DELETE FROM series_episode WHERE seriesId = ?";
         }
      };
      this.deleteSeriesPodcastStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            return "DELETE FROM series_podcast WHERE seriesId = ?";
         }
      };
      this.clearPremiumSeriesStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            return "DELETE FROM premium_series";
         }
      };
      this.clearRichAudioPodcastStatement = new SharedSQLiteStatement(db) {
         public String createQuery() {
            return "DELETE FROM rich_audio_podcast";
         }
      };
   }

   /**
    * Empties the queue in one transaction; no argument is bound because the DELETE has no
    * placeholder.
    */
   public void clearPlaybackQueue() {
      this.database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction begins, so the finally block below always
      // has it to release.
      DatabaseStatement statement = this.clearPlaybackQueueStatement.acquire();
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         // Reached only when the DELETE did not throw, so a failure leaves the transaction
         // unmarked when endTransaction runs.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // Released in finally, after endTransaction, so the shared statement goes back even when
         // the DELETE fails.
         this.clearPlaybackQueueStatement.release(statement);
      }

   }

   /**
    * Inserts a single queue item through the OR ABORT adapter inside its own transaction.
    */
   public void insertPlaybackQueueItem(PlaybackQueueItem playbackQueueItem) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // On a conflict the OR ABORT insert throws and skips setTransactionSuccessful, and the
         // exception reaches the caller after endTransaction.
         this.playbackQueueInsertAdapter.insert(playbackQueueItem);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Deletes every series_episode row of one series. Example: seriesId "s1" is bound as a string
    * and removes all rows whose seriesId is "s1"; null is bound as NULL, and since seriesId = NULL
    * is never true, nothing is deleted.
    */
   public void deleteSeriesEpisodes(String seriesId) {
      this.database.assertNotSuspendingTransaction();
      DatabaseStatement statement = this.deleteSeriesEpisodeStatement.acquire();
      // The argument is bound before beginTransaction, so the transaction only spans the execute
      // step.
      if (seriesId == null) {
         statement.delegate.bindNull(1);
      } else {
         statement.delegate.bindString(1, seriesId);
      }

      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteSeriesEpisodeStatement.release(statement);
      }

   }

   /**
    * Same flow as deleteSeriesEpisodes, for series_podcast; a null seriesId likewise deletes
    * nothing.
    */
   public void deleteSeriesPodcasts(String seriesId) {
      this.database.assertNotSuspendingTransaction();
      DatabaseStatement statement = this.deleteSeriesPodcastStatement.acquire();
      if (seriesId == null) {
         statement.delegate.bindNull(1);
      } else {
         statement.delegate.bindString(1, seriesId);
      }

      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteSeriesPodcastStatement.release(statement);
      }

   }

   /**
    * The compilationId and list go to DaoBulkOps unchanged; if the helper throws,
    * setTransactionSuccessful is skipped before endTransaction, and the exception reaches the
    * caller.
    */
   public void insertCompilationEpisodes(String compilationId, List<CompilationEpisode> episodes) {
      this.database.beginTransaction();

      try {
         DaoBulkOps.replaceEntriesByKey(this, compilationId, episodes);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Same transaction wrapping, here for one compilation's podcasts.
    */
   public void insertCompilationPodcasts(String compilationId, List<CompilationPodcast> podcasts) {
      this.database.beginTransaction();

      try {
         DaoBulkOps.replaceEntriesByName(this, compilationId, podcasts);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * The replace flag is passed to DaoBulkOps untouched; this method only adds the transaction
    * around the helper.
    */
   public void insertLikedEpisodes(List<LikedEpisode> episodes, boolean replace) {
      this.database.beginTransaction();

      try {
         DaoBulkOps.replaceAllOptional(this, episodes, replace);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Same as insertLikedEpisodes, for personal podcasts and with a different helper.
    */
   public void insertPersonalPodcasts(List<PersonalPodcast> podcasts, boolean replace) {
      this.database.beginTransaction();

      try {
         DaoBulkOps.replaceAllBatch(this, podcasts, replace);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * The whole queue list goes to DaoBulkOps inside one transaction; unlike the liked and personal
    * lists, no replace flag is taken.
    */
   public void insertPlaybackQueue(List<PlaybackQueueItem> items) {
      this.database.beginTransaction();

      try {
         DaoBulkOps.insertOnly(this, items);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * relevantEpisodeId travels with the list to DaoBulkOps, inside one transaction.
    */
   public void insertPlayerRecommendations(List<EpisodeEntry> recommendations, String relevantEpisodeId) {
      this.database.beginTransaction();

      try {
         DaoBulkOps.replaceByParent(this, recommendations, relevantEpisodeId);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * The premium series list is handed to its helper inside one transaction.
    */
   public void insertPremiumSeries(List<PremiumSeries> premiumSeries) {
      this.database.beginTransaction();

      try {
         DaoBulkOps.replacePremiumSeries(this, premiumSeries);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * The rich-audio podcast list is handed to its helper inside one transaction.
    */
   public void insertRichAudioPodcasts(List<RichAudioPodcast> podcasts) {
      this.database.beginTransaction();

      try {
         DaoBulkOps.replaceRichAudioPodcasts(this, podcasts);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * seriesId and the episode list go to DaoBulkOps together, so the helper's calls for that
    * series share one transaction.
    */
   public void insertSeriesEpisodes(String seriesId, List<SeriesEpisode> episodes) {
      this.database.beginTransaction();

      try {
         DaoBulkOps.insertAfterClear(this, seriesId, episodes);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Same as insertSeriesEpisodes, for the podcasts of one series.
    */
   public void insertSeriesPodcasts(String seriesId, List<SeriesPodcast> podcasts) {
      this.database.beginTransaction();

      try {
         DaoBulkOps.insertAfterDelete(this, seriesId, podcasts);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}
