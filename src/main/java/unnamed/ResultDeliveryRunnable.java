/*
 * When run, converts the captured episode data through the shared ImageConverter and emits the
 * result on the host's sink, which must be an EpisodeSink.
 */
package unnamed;

public final class ResultDeliveryRunnable implements Runnable {
  public final ChangeSinkImpl host;
  public final EpisodeData result;

  public ResultDeliveryRunnable(ChangeSinkImpl host, EpisodeData result) {
    this.host = host;
    this.result = result;
  }

  @Override
  public final void run() {
    ChangeSinkImpl host = this.host;
    EpisodeData result = this.result;
    ((EpisodeSink) host.sink).emit(ImageConverter.getInstance().convert(result));
  }
}
