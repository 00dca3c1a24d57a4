package unnamed;

import java.util.List;

/** Refreshes the settings' downloads size whenever the downloads change. */
public final class DownloadSizeListener implements DownloadListenerCallback {
    public final SettingsFragment fragment;

    public DownloadSizeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refreshEpisodeInfo(List<String> episodeIds) {
        fragment.updateDownloadsSize();
    }
}
