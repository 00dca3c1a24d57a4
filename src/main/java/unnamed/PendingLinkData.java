package unnamed;

/**
 * A dynamic link as the link service resolved it: the request holds the deep link (description),
 * the minimum app version (type) and the store link (uri).
 */
public class PendingLinkData {
    public final ParcelableRequest request;

    public PendingLinkData(ParcelableRequest request) {
        this.request = request;
    }

    /** The minimum app version the link needs (0: any). */
    public int getVersion() {
        return request != null ? request.type : 0;
    }
}
