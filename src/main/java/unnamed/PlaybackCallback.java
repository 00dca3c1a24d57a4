/*
 * Receives the start, progress, finish and error events of a DataSpec transfer, each with its
 * TransferListener and a flag marking network transfers.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface PlaybackCallback {

    void onError(TransferListener trackInfo, DataSpec dataSpec, boolean isNetwork);

    void onFinish(TransferListener trackInfo, DataSpec dataSpec, boolean isNetwork);

    void onProgress(TransferListener trackInfo, DataSpec dataSpec, boolean isNetwork, int progress);

    void onStart(TransferListener trackInfo, DataSpec dataSpec, boolean isNetwork);

}
