package unnamed;

/** Stands in for ExoPlayer's MediaLoadData under its short name (the copy ExecuteTaskRunnable passes it on; no members are used). */
public class w02 {
}
