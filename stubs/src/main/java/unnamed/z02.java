package unnamed;

/** Stands in for ExoPlayer's MediaSource under its short name (the copies ExecuteTaskRunnable, RendererBuilder): a = its media period id. */
public interface z02 {
    /** The id of one media period. */
    class a {
    }
}
