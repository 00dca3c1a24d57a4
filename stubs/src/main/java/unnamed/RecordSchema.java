package unnamed;

/** Sibling of the copied Crashlytics settings calls: the request factory a FixedTypeRecord is built with. */
public interface RecordSchema {
}
