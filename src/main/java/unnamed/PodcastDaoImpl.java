/*
 * Data access for podcasts and their per-user data. The constructor builds two insert-or-replace
 * adapters and three shared update statements over one database, then hands some of them to the
 * podcast writers. Each public method runs its work in a transaction that is marked successful
 * only when the work returns normally. updatePlaybackSpeed also binds its own parameters and frees
 * the shared statement afterwards.
 */
package unnamed;

import java.util.List;

public final class PodcastDaoImpl extends PodcastDao implements PodcastDatabase {
  /**
   * database and ____database refer to the same object passed to the constructor.
   */
  public final RoomDatabase2 database;
  public final RoomDatabase2 ____database;
  public final InsertionAdapter<TagEntry> podcastInsertionAdapter;
  public final InsertionAdapter<PodcastPersonalData> personalDataInsertionAdapter;
  public final SharedSQLiteStatement updatePlaybackSpeedStatement;
  public final SharedSQLiteStatement updateSubscribedStatement;
  public final SharedSQLiteStatement updateSubscribedStatementAlt;

  public PodcastDaoImpl(RoomDatabase2 database) {
    this.database = database;
    this.____database = database;
    this.podcastInsertionAdapter = new InsertionAdapter<TagEntry>(database) {
      @Override
      public String createQuery() {
        // The twelve placeholders are bound in column order by bind; a row that conflicts on a
        // unique key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `podcast` (`id`,`title`,`description`,`imageUrl`,`isExclusive`,`isRichAudio`,`hasNewEpisode`,`link`,`creationDate`,`seasonsCount`,`episodesCount`,`subscriptionsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TagEntry value) {
        // Nullable strings are bound as SQL NULL rather than skipped, so every placeholder is
        // always set.
        String id = value.id;
        if (id == null) {
          statement.delegate.bindNull(1);
        } else {
          statement.delegate.bindString(1, id);
        }

        String title = value.title;
        if (title == null) {
          statement.delegate.bindNull(2);
        } else {
          statement.delegate.bindString(2, title);
        }

        String description = value.description;
        if (description == null) {
          statement.delegate.bindNull(3);
        } else {
          statement.delegate.bindString(3, description);
        }

        String imageUrl = value.imageUrl;
        if (imageUrl == null) {
          statement.delegate.bindNull(4);
        } else {
          statement.delegate.bindString(4, imageUrl);
        }

        // Booleans are stored as integers: true binds 1 and false binds 0.
        long isExclusive = value.isExclusive ? 1 : 0;
        statement.delegate.bindLong(5, isExclusive);

        long isRichAudio = value.isRichAudio ? 1 : 0;
        statement.delegate.bindLong(6, isRichAudio);

        long hasNewEpisode = value.hasNewEpisode ? 1 : 0;
        statement.delegate.bindLong(7, hasNewEpisode);

        String link = value.link;
        if (link == null) {
          statement.delegate.bindNull(8);
        } else {
          statement.delegate.bindString(8, link);
        }

        // creationDate and the three counts are bound as plain longs with no null case.
        long creationDate = value.creationDate;
        statement.delegate.bindLong(9, creationDate);

        long seasonsCount = value.seasonsCount;
        statement.delegate.bindLong(10, seasonsCount);

        long episodesCount = value.episodesCount;
        statement.delegate.bindLong(11, episodesCount);

        long subscriptionsCount = value.subscriptionsCount;
        statement.delegate.bindLong(12, subscriptionsCount);
      }
    };

    this.personalDataInsertionAdapter = new InsertionAdapter<PodcastPersonalData>(database) {
      @Override
      public String createQuery() {
        // Follows the same replace-on-conflict rule as the podcast adapter, and the subscription
        // flag is stored as 1 or 0.
        return "INSERT OR REPLACE INTO `podcast_personal_data` (`podcastId`,`playbackSpeed`,`isSubscribed`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PodcastPersonalData value) {
        String podcastId = value.podcastId;
        if (podcastId == null) {
          statement.delegate.bindNull(1);
        } else {
          statement.delegate.bindString(1, podcastId);
        }

        double playbackSpeed = value.playbackSpeed;
        statement.delegate.bindDouble(2, playbackSpeed);

        long isSubscribed = value.isSubscribed ? 1 : 0;
        statement.delegate.bindLong(3, isSubscribed);
      }
    };

    // Placeholder 1 is the new speed and placeholder 2 the podcast id, matching the binds in
    // updatePlaybackSpeed.
    this.updatePlaybackSpeedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE podcast_personal_data SET playbackSpeed = ? WHERE podcastId = ?";
      }
    };

    this.updateSubscribedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE podcast_personal_data SET isSubscribed = ? WHERE podcastId = ?";
      }
    };

    // A separate statement object with the same query text as updateSubscribedStatement, so each
    // can be acquired on its own.
    this.updateSubscribedStatementAlt = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE podcast_personal_data SET isSubscribed = ? WHERE podcastId = ?";
      }
    };
    // The same objects under the short names the podcast writers read.
    this.a = database;
    this.c = personalDataInsertionAdapter;
    this.e = updateSubscribedStatement;
    this.f = updateSubscribedStatementAlt;
  }

  /**
   * Runs PodcastDataWriter.updateSubscriptionFlags inside one transaction; if it throws,
   * setTransactionSuccessful is skipped and the transaction ends unmarked. Unlike insertPodcasts,
   * no main-thread check is made here.
   */
  public void insertPodcastsWithTransaction(List<ContentHandle> podcastUpdates) {
    this.database.beginTransaction();
    try {
      PodcastDataWriter.updateSubscriptionFlags(this, podcastUpdates);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction, which is marked successful only after the
   * adapter's insert returns.
   */
  public void insertPodcasts(List<TagEntry> podcasts) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      this.podcastInsertionAdapter.insert(podcasts);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insertPodcastsWithTransaction, wrapping
   * PodcastDataWriter.upsertPersonalData.
   */
  public void insertPodcastsWithPersonalData(
      PodcastPersonalDataUpdate<TagEntry, PodcastPersonalData> podcastUpdate) {
    this.database.beginTransaction();
    try {
      PodcastDataWriter.upsertPersonalData(this, podcastUpdate);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Sets playbackSpeed on one podcast's personal-data row; because this is an UPDATE and not an
   * insert, nothing changes when no row matches.
   */
  public void updatePlaybackSpeed(String podcastId, float playbackSpeed) {
    this.database.assertNotMainThread();
    SupportSQLiteStatement statement = this.updatePlaybackSpeedStatement.acquire();
    // The float is widened to double and keeps its binary value: 1.5f stays 1.5, while 1.1f is
    // stored as 1.100000023841858.
    statement.delegate.bindDouble(1, playbackSpeed);
    // A null id binds NULL, and in SQL podcastId = NULL matches no row.
    if (podcastId == null) {
      statement.delegate.bindNull(2);
    } else {
      statement.delegate.bindString(2, podcastId);
    }

    this.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // This runs in finally, so the shared statement's lock is cleared even when the update
      // throws; a statement that is not the shared one is left alone.
      if (statement == this.updatePlaybackSpeedStatement.statement) {
        this.updatePlaybackSpeedStatement.lock.set(false);
      }
    }
  }

}
