package unnamed;

/** Stands in for ExoPlayer's DecoderInputBuffer under its short name (the copy q02 flags it as the end of the stream). */
public class yr1 {
    public int flags;

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
