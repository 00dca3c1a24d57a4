/*
 * Runnable that calls the callback's a() when run; the dispatcher argument is not kept.
 */
package unnamed;

public class RunnableCallbackTask implements Runnable {
  public final db.d callback;

  public RunnableCallbackTask(db dispatcher, db.d callback) {
    super();
    this.callback = callback;
  }

  @Override
  public void run() {
    this.callback.a();
  }
}
