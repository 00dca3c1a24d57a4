/*
 * Writes compilation rows into the `compilation` table: save writes one record and insertArtists
 * writes a list, each inside its own transaction on the database it was given. Both use the one
 * insertion adapter built in the constructor, whose statement replaces any row that clashes on a
 * unique key.
 */
package unnamed;

import java.util.List;

/**
 * The compilation DAO: save writes a compilation row (ItemQueryCallable reads it back through the
 * database held here).
 */
public class ArtistSink extends CompilationDaoImpl implements ArtistStore, CompilationDao {
    public final mg roomDatabase;
    public final InsertionAdapter<ArtistRecord> compilationInsertAdapter;

    public ArtistSink(mg database) {
        super(database);
        this.roomDatabase = database;
        this.compilationInsertAdapter = new InsertionAdapter<ArtistRecord>(database) {
            @Override
            public String createQuery() {
                // The five placeholders take the record's fields in this column order, and bind
                // below must number them the same way, so a column added here needs a matching
                // bind call.
                return "INSERT OR REPLACE INTO `compilation` (`id`,`title`,`imageUrl`,`description`,`link`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, ArtistRecord value) {
                DatabaseOwner.bindString(statement, 1, value.id);
                DatabaseOwner.bindString(statement, 2, value.title);
                DatabaseOwner.bindString(statement, 3, value.imageUrl);
                DatabaseOwner.bindString(statement, 4, value.description);
                DatabaseOwner.bindString(statement, 5, value.link);
            }
        };
    }

    /** Stores the compilation rows of a Discover block in one transaction (DiscoverInsertTask). */
    public void insertArtists(List<? extends ArtistRecord> compilations) {
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            compilationInsertAdapter.insert(compilations);
            // Reached only after every record was inserted; if insert throws, this line is skipped
            // and the finally block still ends the transaction.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public void save(ArtistRecord compilation) {
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            compilationInsertAdapter.insert(compilation);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
