package unnamed;

public final class ResultConsumer implements Observer {
  public final ListHost host;
  
  public ResultConsumer(ListHost host1) {
    host = host1;
  }
  
  /**
   * Value must be an ActiveResource or null, or the cast throws; then the host refreshes.
   */
  @Override
  public final void accept(Object value) {
    ListHost host1 = this.host;
    ActiveResource resource = (ActiveResource)value;
    host1.refresh();
  }
}
