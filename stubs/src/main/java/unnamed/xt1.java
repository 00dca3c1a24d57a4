package unnamed;

/** Stands in for the ExoPlayer type that the copy SeekableSource returns from getUri(). */
public class xt1 {
}
