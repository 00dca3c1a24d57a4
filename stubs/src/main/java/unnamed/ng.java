package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stands in for androidx.room.RoomOpenHelper under its short name. Its delegate a has the real
 * Delegate's methods under short names (a createAllTables, b dropAllTables, c onCreate, d onOpen,
 * e onPostMigrate, f onPreMigrate, g onValidateSchema), each handed the database as an {@link hh}.
 */
public class ng extends RoomOpenHelper {
    public ng(gg configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.config, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate. */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(dh db);

        public abstract void b(dh db);

        public abstract void c(dh db);

        public abstract void d(dh db);

        public void e(dh db) {
        }

        public void f(dh db) {
        }

        public ng.b g(dh db) {
            return new ng.b(true, null);
        }

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new hh(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new hh(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new hh(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            d(new hh(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            e(new hh(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            f(new hh(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new hh(db));
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
