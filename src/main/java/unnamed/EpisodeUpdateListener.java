package unnamed;

/** An episode list's download listener (its badges follow the downloads). */
public interface EpisodeUpdateListener extends DownloadListenerCallback {
}
