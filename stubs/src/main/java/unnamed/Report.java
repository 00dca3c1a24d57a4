package unnamed;

/** Sibling of the copied Crashlytics report cleanup: one stored crash report, which can be removed. */
public interface Report {
    void remove();
}
