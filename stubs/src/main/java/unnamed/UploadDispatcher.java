package unnamed;

/** Sibling of the copied measurement upload runtime: sends what the uploader queued (nothing is sent here). */
public class UploadDispatcher {
    public final UploadRequest owner;

    public UploadDispatcher(UploadRequest owner) {
        this.owner = owner;
    }
}
