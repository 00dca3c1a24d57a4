package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase under its short name: the
 * schema code and the migrations run their SQL on its field d, the real database.
 */
public class hh extends dh {
    public final SupportSQLiteDatabase d;

    public hh(SupportSQLiteDatabase d) {
        this.d = d;
    }
}
