package unnamed;

/**
 * The shared converter of stored records ({@link DataMapper} makes it on first use). A
 * StoredRecord carries no fields the sources read, so its model is the record itself.
 */
public class RecordConverter {
    public static final Object lock = new Object();
    public static RecordConverter instance;

    public Object convert(StoredRecord record) {
        return record;
    }
}
