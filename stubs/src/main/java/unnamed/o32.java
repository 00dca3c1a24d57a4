package unnamed;

/** Stands in for the ExoPlayer cache metadata that the cache copy CacheSpanSet keeps and compares (no members are used). */
public class o32 {
}
