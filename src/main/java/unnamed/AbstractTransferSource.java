package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * Base class for data sources that report transfer events to their listeners. isNetwork is passed
 * through to every callback.
 */
public abstract class AbstractTransferSource implements TransferListener {

  public final ArrayList<PlaybackCallback> listeners;
  public final boolean isNetwork;
  public int listenerCount;
  public DataSpec currentDataSpec;

  public AbstractTransferSource(boolean isNetwork) {
    this.isNetwork = isNetwork;
    listeners = new ArrayList<>(1);
  }

  @Override public final void addTransferListener(PlaybackCallback transferListener) {
    Objects.requireNonNull(transferListener);
    // A repeated registration is ignored. listenerCount tracks the list size and bounds the loops
    // below.
    if (!listeners.contains(transferListener)) {
      listeners.add(transferListener);
      listenerCount++;
    }
  }

  @Override
  public Map getResponseHeaders() {
    return TransferListenerDefaults.getResponseHeaders(this);
  }

  /**
   * Should be called to notify listeners that bytes have been transferred.
   *
   * @param bytesTransferred The number of bytes transferred.
   */
  public final void notifyBytesTransferred(int bytesTransferred) {
    // Progress is reported against the current spec, which is null before a start and after an
    // end.
    DataSpec dataSpec = currentDataSpec;
    int i = Util.SDK_INT;
    for (int i2 = 0; i2 < listenerCount; i2++) {
      listeners.get(i2).onProgress(this, dataSpec, isNetwork, bytesTransferred);
    }
  }

  /**
   * Should be called to notify listeners that a transfer has ended.
   */
  public final void notifyTransferEnd() {
    DataSpec dataSpec = currentDataSpec;
    int i = Util.SDK_INT;
    for (int i2 = 0; i2 < listenerCount; i2++) {
      listeners.get(i2).onStart(this, dataSpec, isNetwork);
    }
    // The spec is cleared only after the listeners run, so they still see the spec of the transfer
    // that is ending.
    currentDataSpec = null;
  }

  /**
   * Should be called to notify listeners that a transfer is initializing.
   */
  public final void notifyTransferInitializing(DataSpec dataSpec) {
    for (int i = 0; i < listenerCount; i++) {
      listeners.get(i).onError(this, dataSpec, isNetwork);
    }
  }

  /**
   * Should be called to notify listeners that a transfer has started.
   *
   * @param dataSpec The {@link DataSpec} describing the data being read.
   */
  public final void notifyTransferStarted(DataSpec dataSpec) {
    // The spec is set before notifying, so progress reports during the transfer carry it.
    currentDataSpec = dataSpec;
    for (int i = 0; i < listenerCount; i++) {
      listeners.get(i).onFinish(this, dataSpec, isNetwork);
    }
  }
}
