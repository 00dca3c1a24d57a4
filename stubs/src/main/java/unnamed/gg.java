package unnamed;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stands in for androidx.room.DatabaseConfiguration under its short name: a is the open-helper
 * factory, b the context, c the file name; config is the real configuration.
 */
public class gg {
    public final DatabaseConfiguration config;
    public final Factory a;
    public final Context b;
    public final String c;

    public gg(DatabaseConfiguration config) {
        this.config = config;
        this.a = new Factory(config.sqliteOpenHelperFactory);
        this.b = config.context;
        this.c = config.name;
    }

    /** SupportSQLiteOpenHelper.Factory: a is create. */
    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public eh a(eh.b configuration) {
            return new eh(factory.create(configuration.configuration));
        }
    }
}
