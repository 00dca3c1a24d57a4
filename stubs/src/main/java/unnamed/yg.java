package unnamed;

import androidx.room.util.ViewInfo;

/**
 * Stands in for androidx.room.util.ViewInfo under its short name: holds a real ViewInfo and
 * compares by it; a is ViewInfo.read.
 */
public class yg {
    public final ViewInfo info;

    public yg(String name, String sql) {
        this(new ViewInfo(name, sql));
    }

    public yg(ViewInfo info) {
        this.info = info;
    }

    public static yg a(dh db, String viewName) {
        return new yg(ViewInfo.read(((hh) db).d, viewName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof yg && info.equals(((yg) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
