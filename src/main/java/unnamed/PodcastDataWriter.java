/*
 * Writes podcast subscription state through PodcastDao in two ways. updateSubscriptionFlags runs
 * the shared statement in dao.f once per handle, binding the flag as 1 or 0 and the id.
 * upsertPersonalData first passes update.a to dao.b, then for each entry in update.b looks up a
 * row by podcastId; a found row gets d() with the entry's b value and the dao.e statement for its
 * flag, while a missing one goes to dao.c.f. Every write sits between dao.a's c() and a finally
 * block calling g(), with l() on success.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public final class PodcastDataWriter {
    public static void updateSubscriptionFlags(PodcastDatabase database, List<ContentHandle> podcasts) {
        for (final ContentHandle podcast : podcasts) {
            final String id = podcast.a;
            final boolean isSubscribed = podcast.b;

            // The cast is repeated per handle; an empty list never reaches it, and a database that
            // isn't a PodcastDao fails with ClassCastException on the first handle.
            final PodcastDao dao = (PodcastDao) database;

            dao.a.b();
            final SharedSQLiteStatement statement = dao.f;

            final mh acquiredStatement = statement.a();
            // Parameter 1 gets 1 for true and 0 for false; a null id goes through bindNull because
            // bindString rejects null.
            final int bindValue = isSubscribed ? 1 : 0;
            acquiredStatement.c.bindLong(1, bindValue);
            if (id == null) {
                acquiredStatement.c.bindNull(2);
            } else {
                acquiredStatement.c.bindString(2, id);
            }

            dao.a.c();
            try {
                // l() is reached only if the execute call returns normally, while the finally
                // block runs g() either way.
                acquiredStatement.a();
                dao.a.l();
            } finally {
                dao.a.g();
                // Release the shared statement so it can be reused
                if (acquiredStatement == statement.c) {
                    statement.a.set(false);
                }
            }
        }
    }

    public static void upsertPersonalData(PodcastDatabase database, PodcastPersonalDataUpdate update) {
        final List podcasts = update.a;
        final PodcastDao dao = (PodcastDao) database;

        dao.b(podcasts);

        for (PodcastPersonalData personalData : (Iterable<PodcastPersonalData>) update.b) {
            final String id = personalData.a;

            final RoomSQLiteQuery statement = RoomSQLiteQuery.g("SELECT * FROM podcast_personal_data WHERE podcastId = ?", 1);
            if (id == null) statement.j(1);
            else statement.u(1, id);

            dao.a.b();
            PodcastPersonalData existing = null;
            final Cursor cursor = DBUtil.b(dao.a, statement, false, null);
            try {
                final int colPodcastId = za.h(cursor, "podcastId");
                final int colPlaybackSpeed = za.h(cursor, "playbackSpeed");
                final int colIsSubscribed = za.h(cursor, "isSubscribed");
                // Only the first matching row is read; no match leaves existing null and sends the
                // entry to the insert branch.
                if (cursor.moveToFirst()) {
                    existing = new PodcastPersonalData(
                            cursor.getString(colPodcastId),
                            cursor.getFloat(colPlaybackSpeed),
                            cursor.getInt(colIsSubscribed) != 0);
                }
            } finally {
                cursor.close();
                statement.O();
            }

            // Now do the insert/update
            if (existing != null) {
                // A b of exactly -1.0f skips the d() write, so an entry with b = -1.0f and c =
                // true on an existing row changes only the subscription flag.
                if (personalData.b != -1.0f) {
                    dao.d(id, personalData.b);
                }

                dao.a.b();
                final SharedSQLiteStatement updateSubscription = dao.e;

                final mh acquiredUpdate = updateSubscription.a();
                final int bindValue = personalData.c ? 1 : 0;
                acquiredUpdate.c.bindLong(1, bindValue);
                if (id == null) {
                    acquiredUpdate.c.bindNull(2);
                } else {
                    acquiredUpdate.c.bindString(2, id);
                }

                dao.a.c();
                try {
                    acquiredUpdate.a();
                    dao.a.l();
                } finally {
                    dao.a.g();
                    // Release the shared statement so it can be reused
                    if (acquiredUpdate == updateSubscription.c) {
                        updateSubscription.a.set(false);
                    }
                }
            } else {
                dao.a.b();
                dao.a.c();
                try {
                    dao.c.f(personalData);
                    dao.a.l();
                } finally {
                    dao.a.g();
                }
            }
        }
    }
}
