/*
 * Runnable that, when ValidationUtils.n(items) is true, runs dao.e's shared statement with
 * podcastId bound and stops. Otherwise it pairs podcastId with each item's a value and sends
 * EntityMapper's mapping of the items to the backup client. It then inserts the pairs through
 * dao.c.e inside dao.a's c, l and g calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PodcastSaveTask implements Runnable {
    public final SharedClientHolder owner;
    public final List<ig0> items;
    public final String podcastId;

    public PodcastSaveTask(SharedClientHolder owner, List<ig0> items, String podcastId) {
        this.owner = owner;
        this.items = items;
        this.podcastId = podcastId;
    }

    @Override
    public final void run() {
        SharedClientHolder owner = this.owner;
        List<ig0> items = this.items;
        final String podcastId = this.podcastId;

        if (ValidationUtils.n((List) items)) {
            u90 dao = (u90) owner.primaryClient;
            dao.a.b();
            SharedSQLiteStatement statement = dao.e;
            mh sqLiteStatement = statement.a();
            // A null podcastId is bound as SQL NULL rather than passed to bindString.
            if (podcastId == null) {
                sqLiteStatement.c.bindNull(1);
            } else {
                sqLiteStatement.c.bindString(1, podcastId);
            }
            dao.a.c();
            try {
                sqLiteStatement.a();
                dao.a.l();
            } finally {
                dao.a.g();
                SharedSQLiteStatement sharedSQLiteStatement = dao.e;
                if (sqLiteStatement == sharedSQLiteStatement.c) {
                    sharedSQLiteStatement.a.set(false);
                }
            }
            return;
        }
        ArrayList<PodcastUserConnection> entities = new ArrayList();
        for (ig0 item : items) {
            entities.add(new PodcastUserConnection(podcastId, item.a));
        }
        r80 store = owner.backupClient;
        List list1 = EntityMapper.getInstance().b(items);
        ((s80) store).a(list1);
        // The backup write above happens before this insert, so if it throws, no
        // PodcastUserConnection rows are written.
        u90 dao = (u90) owner.primaryClient;
        dao.a.b();
        dao.a.c();
        try {
            dao.c.e(entities);
            dao.a.l();
        } finally {
            dao.a.g();
        }
    }
}
