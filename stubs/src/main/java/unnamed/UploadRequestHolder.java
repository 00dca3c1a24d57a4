package unnamed;

/** Sibling of the copied measurement upload runtime: what holds the UploadRequest a task works on. */
public class UploadRequestHolder {
    public final UploadRequest uploadRequest;

    public UploadRequestHolder(UploadRequest uploadRequest) {
        this.uploadRequest = uploadRequest;
    }
}
