package unnamed;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for androidx.room.util.TableInfo under its short name: holds a real TableInfo and
 * compares by it; a is TableInfo.read, the nested a is Column and d is Index.
 */
public class xg {
    public final TableInfo info;

    public xg(String name, Map<String, a> columns, Set foreignKeys, Set<d> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        // A null indices set throws NullPointerException here, unlike Room's TableInfo, which
        // accepts null indices and then leaves indices out of equals.
        for (d index : indices) {
            realIndices.add(index.index);
        }
        @SuppressWarnings("unchecked")
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>((Set<TableInfo.ForeignKey>) foreignKeys);
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    public xg(TableInfo info) {
        this.info = info;
    }

    public static xg a(dh db, String tableName) {
        return new xg(TableInfo.read(((hh) db).d, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof xg && info.equals(((xg) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column. */
    public static class a {
        public final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.Index. */
    public static class d {
        public final TableInfo.Index index;

        public d(TableInfo.Index index) {
            this.index = index;
        }
    }
}
