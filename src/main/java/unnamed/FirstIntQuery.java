/*
 * Runs a query on the podcast DAO's database and returns the first column of the first row as an
 * Integer. An empty result and a SQL NULL in that cell both give null. The cursor is closed in
 * every case, but the query is released only in finalize.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class FirstIntQuery implements Callable<Integer> {
  public final PodcastDaoImpl dao;

  public final RoomQuery query;

  public FirstIntQuery(PodcastDaoImpl dao, RoomQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Integer call() throws Exception {
    Cursor cursor = DBUtil.query(dao.database, query, false, null);
    try {
      Integer _result;
      if (cursor.moveToFirst()) {
        final Integer _tmp;
        if (cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public void finalize() {
    query.release();
  }
}
