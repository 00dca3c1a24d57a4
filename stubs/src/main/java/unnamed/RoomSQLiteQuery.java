package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stands in for androidx.room.RoomSQLiteQuery under the app's names for it (this one, og,
 * RoomQuery, SqlQuery): holds a real pooled query and hands every call on to it. Short names:
 * g is acquire, O is release, j is bindNull, u is bindString.
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final androidx.room.RoomSQLiteQuery query;

    public RoomSQLiteQuery(String sql, int argumentCount) {
        this.query = androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount);
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    public static RoomSQLiteQuery g(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }

    public void release() {
        query.release();
    }

    public void releaseQuery() {
        query.release();
    }

    public void O() {
        query.release();
    }

    public void j(int index) {
        query.bindNull(index);
    }

    public void u(int index, String value) {
        query.bindString(index, value);
    }
}
