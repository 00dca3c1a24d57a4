package unnamed;

/** Stands in for the marker type that the copy ValueHolder's constructor takes and does not keep. */
public final class Marker {
}
