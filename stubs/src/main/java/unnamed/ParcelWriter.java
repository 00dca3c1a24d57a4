package unnamed;

/** Play services' binder parcel writer: the marker read before a transaction is written. */
public final class ParcelWriter {
    public static final int MARKER = 0;

    private ParcelWriter() {
    }
}
