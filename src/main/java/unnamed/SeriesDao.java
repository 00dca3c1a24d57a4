/*
 * Data access for series data. Five insert adapters write the series table and four side tables,
 * and four single-statement objects update the saved flag or clear side-table rows by seriesId.
 * The three public write methods call the database's c(), do their work, then call l(), with g()
 * in a finally. l() is therefore skipped when the work throws, while g() runs either way.
 */
package unnamed;

import java.util.List;

public final class SeriesDao implements SeriesDaoContract {
  /**
   * Used by the three write methods below.
   */
  public final mg database;
  // The database again, under the names the series queries read.
  public final mg roomDatabase;
  public final mg db;

  /**
   * Binds GenreEntry values into the nine columns of the series table.
   */
  public final hg<GenreEntry> seriesInsertAdapter;

  public final hg<SeriesPersonalData> personalDataInsertAdapter;

  public final hg<SeriesPodcastTitle> podcastsTitleInsertAdapter;

  public final hg<SeriesThesis> thesesInsertAdapter;

  public final hg<SeriesMaintainerTitle> maintainerInsertAdapter;

  public final rg updateSavedStatement;

  public final rg deletePodcastsStatement;

  public final rg deleteThesesStatement;

  public final rg deleteMaintainersStatement;

  public SeriesDao(mg database) {
    super();
    this.database = database;
    this.roomDatabase = database;
    this.db = database;
    this.seriesInsertAdapter = new hg<GenreEntry>(database) {
      @Override
      public String b() {
        // INSERT OR REPLACE deletes any row whose key clashes with the new one before inserting,
        // so saving id "a" twice leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `series` (`id`,`title`,`imageUrl`,`isPremium`,`isHidden`,`duration`,`trailerEpisodeId`,`link`,`description`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(mh statement, GenreEntry value) {
        // Each nullable string is bound with bindNull when null, giving SQL NULL; indexes 1 to 9
        // follow the column list in b(), so both must change together.
        if (value.id == null) {
          statement.c.bindNull(1);
        } else {
          statement.c.bindString(1, value.id);
        }
        if (value.title == null) {
          statement.c.bindNull(2);
        } else {
          statement.c.bindString(2, value.title);
        }
        if (value.imageUrl == null) {
          statement.c.bindNull(3);
        } else {
          statement.c.bindString(3, value.imageUrl);
        }
        // Booleans are stored as 1 for true and 0 for false.
        final int premiumFlag = value.isPremium ? 1 : 0;
        statement.c.bindLong(4, premiumFlag);
        final int hiddenFlag = value.isHidden ? 1 : 0;
        statement.c.bindLong(5, hiddenFlag);
        // Bound directly with bindLong, with no null branch like the strings have.
        statement.c.bindLong(6, value.duration);
        if (value.trailerEpisodeId == null) {
          statement.c.bindNull(7);
        } else {
          statement.c.bindString(7, value.trailerEpisodeId);
        }
        if (value.link == null) {
          statement.c.bindNull(8);
        } else {
          statement.c.bindString(8, value.link);
        }
        if (value.description == null) {
          statement.c.bindNull(9);
        } else {
          statement.c.bindString(9, value.description);
        }
      }
    };
    this.personalDataInsertAdapter = new hg<SeriesPersonalData>(database) {
      @Override
      public String b() {
        // All five columns are bound, so storing a row with only isSaved changed also overwrites
        // listenedDuration, lastEpisodeId and savedDateTime with the passed values.
        return "INSERT OR REPLACE INTO `series_personal_data` (`seriesId`,`listenedDuration`,`lastEpisodeId`,`isSaved`,`savedDateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void d(mh statement, SeriesPersonalData value) {
        if (value.seriesId == null) {
          statement.c.bindNull(1);
        } else {
          statement.c.bindString(1, value.seriesId);
        }
        statement.c.bindLong(2, value.listenedDuration);
        if (value.lastEpisodeId == null) {
          statement.c.bindNull(3);
        } else {
          statement.c.bindString(3, value.lastEpisodeId);
        }
        // isSaved becomes 1 or 0; savedDateTime goes in unchanged as a long.
        final int savedFlag = value.isSaved ? 1 : 0;
        statement.c.bindLong(4, savedFlag);
        statement.c.bindLong(5, value.savedDateTime);
      }
    };
    this.podcastsTitleInsertAdapter = new hg<SeriesPodcastTitle>(database) {
      @Override
      public String b() {
        // The three side tables below each start with seriesId, which the matching delete
        // statement uses to clear them.
        return "INSERT OR REPLACE INTO `series_podcasts_title` (`seriesId`,`title`) VALUES (?,?)";
      }

      @Override
      public void d(mh statement, SeriesPodcastTitle value) {
        if (value.seriesId == null) {
          statement.c.bindNull(1);
        } else {
          statement.c.bindString(1, value.seriesId);
        }
        if (value.title == null) {
          statement.c.bindNull(2);
        } else {
          statement.c.bindString(2, value.title);
        }
      }
    };
    this.thesesInsertAdapter = new hg<SeriesThesis>(database) {
      @Override
      public String b() {
        return "INSERT OR REPLACE INTO `series_theses` (`seriesId`,`title`,`theses`) VALUES (?,?,?)";
      }

      @Override
      public void d(mh statement, SeriesThesis value) {
        if (value.seriesId == null) {
          statement.c.bindNull(1);
        } else {
          statement.c.bindString(1, value.seriesId);
        }
        if (value.title == null) {
          statement.c.bindNull(2);
        } else {
          statement.c.bindString(2, value.title);
        }
        if (value.theses == null) {
          statement.c.bindNull(3);
        } else {
          statement.c.bindString(3, value.theses);
        }
      }
    };
    this.maintainerInsertAdapter = new hg<SeriesMaintainerTitle>(database) {
      @Override
      public String b() {
        // Rows carry the maintainer's title, image URL and text next to seriesId.
        return "INSERT OR REPLACE INTO `series_maintainer_title` (`seriesId`,`title`,`maintainerImageUrl`,`maintainerText`) VALUES (?,?,?,?)";
      }

      @Override
      public void d(mh statement, SeriesMaintainerTitle value) {
        if (value.seriesId == null) {
          statement.c.bindNull(1);
        } else {
          statement.c.bindString(1, value.seriesId);
        }
        if (value.title == null) {
          statement.c.bindNull(2);
        } else {
          statement.c.bindString(2, value.title);
        }
        if (value.maintainerImageUrl == null) {
          statement.c.bindNull(3);
        } else {
          statement.c.bindString(3, value.maintainerImageUrl);
        }
        if (value.maintainerText == null) {
          statement.c.bindNull(4);
        } else {
          statement.c.bindString(4, value.maintainerText);
        }
      }
    };
    this.updateSavedStatement = new rg(database) {
      @Override
      public String b() {
        // The first ? takes the isSaved value and the second takes the seriesId, so arguments bind
        // in that order.
        final String query = "UPDATE series_personal_data SET isSaved = ? WHERE seriesId = ?";
        return query;
      }
    };
    this.deletePodcastsStatement = new rg(database) {
      @Override
      public String b() {
        // Clears every podcast title row for one series; the theses and maintainer deletes work
        // the same way on their own tables.
        final String query = "DELETE FROM series_podcasts_title WHERE seriesId = ?";
        return query;
      }
    };
    this.deleteThesesStatement = new rg(database) {
      @Override
      public String b() {
        final String query = "DELETE FROM series_theses WHERE seriesId = ?";
        return query;
      }
    };
    this.deleteMaintainersStatement = new rg(database) {
      @Override
      public String b() {
        final String query = "DELETE FROM series_maintainer_title WHERE seriesId = ?";
        return query;
      }
    };
  }

  @Override
  public void insertSeriesLinks(List<ThemeLike> themeLikes) {
    this.database.c();
    try {
      SeriesDaoHelper.insertSeriesLinks(this, themeLikes);
      this.database.l();
    } finally {
      this.database.g();
    }
  }

  @Override
  public void insertSeriesList(List<GenreEntry> seriesList) {
    // Only this method calls b() before c().
    this.database.b();
    this.database.c();
    try {
      // The whole list goes through the series adapter in one call, so each entry replaces any
      // series row with a clashing key.
      this.seriesInsertAdapter.e(seriesList);
      this.database.l();
    } finally {
      this.database.g();
    }
  }

  @Override
  public void insertSeriesWithPersonalData(ListResult<GenreEntry, SeriesPersonalData> series) {
    this.database.c();
    try {
      // Series and their personal data are written through the helper under the same c(), l(), g()
      // sequence as the other methods.
      SeriesDaoHelper.insertSeriesWithPersonalData(this, series);
      this.database.l();
    } finally {
      this.database.g();
    }
  }
}
