package unnamed;

/** Stands in for ExoPlayer's LoadEventInfo under its short name (the copy ExecuteTaskRunnable passes it on; no members are used). */
public class t02 {
}
