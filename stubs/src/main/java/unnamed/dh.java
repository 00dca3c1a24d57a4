package unnamed;

/**
 * Stands in for androidx.sqlite.db.SupportSQLiteDatabase under its short name: the type the
 * schema code and the migrations are handed. The one kind there is, {@link hh}, holds the real one.
 */
public abstract class dh {
}
