/*
 * Builds one DELETE over pending_series_save from the id count, binds each id in list order and
 * executes it, with the database's g() call in a finally.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DeletePendingSeriesRunnable implements Runnable {
  public final ItemStore dao;

  public final List seriesIds;

  public DeletePendingSeriesRunnable(ItemStore dao, List seriesIds) {
    super();
    this.dao = dao;
    this.seriesIds = seriesIds;
  }

  @Override
  public final void run() {
    PendingActionDaoImpl pendingActionDao = (PendingActionDaoImpl) this.dao.impl;
    pendingActionDao.database.b();
    StringBuilder builder = new StringBuilder();
    builder.append("DELETE FROM pending_series_save WHERE seriesId IN (");
    wg.a(builder, this.seriesIds.size());
    builder.append(")");
    mh statement = pendingActionDao.database.d(builder.toString());

    Iterator<String> iterator = ((List<String>) this.seriesIds).iterator();
    // Parameter indexes start at 1, so the first id in the list binds to index 1 and the n-th id
    // to index n.
    int index = 1;
    while (true) {
        if(!iterator.hasNext()) {
            break;
        }

        String seriesId = iterator.next();
        // A null id binds SQL NULL, which the IN test never matches, so that id deletes nothing.
        if(seriesId == null) {
            statement.c.bindNull(index);
        }
        else {
            statement.c.bindString(index, seriesId);
        }

        ++index;
    }

    pendingActionDao.database.c();
    try {
        statement.a();
        pendingActionDao.database.l();
    }
    finally {
        pendingActionDao.database.g();
    }
  }
}
