package unnamed;

/** A record read back from storage that {@link DataMapper} hands to {@link RecordConverter}. */
public class StoredRecord {
}
