package unnamed;

/** Stands in for ExoPlayer's extractor input that the copies SeekableSource and ExtractorSelector read from. */
public interface mt1 {
    /** The input's length, or -1 when unknown. */
    long o();
}
