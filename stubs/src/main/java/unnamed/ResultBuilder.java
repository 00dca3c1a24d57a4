package unnamed;

/** Sibling of the copied Crashlytics settings calls: the request factory they are built with. */
public interface ResultBuilder {
}
