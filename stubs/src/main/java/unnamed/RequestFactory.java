package unnamed;

/** Sibling of the copied Crashlytics core: the HTTP request factory its settings calls are built with (none are sent here). */
public class RequestFactory implements ResultBuilder, RecordSchema {
}
