/*
 * Runnable that, when run, calls c on the stored listener with the index fixed at construction.
 */
package unnamed;

public final class ListenerNotifier implements Runnable {
  public final n82.a listener;
  public final int index;

  public ListenerNotifier(n82.a listener, int index) {
    this.listener = listener;
    this.index = index;
  }

  @Override
  public final void run() {
    this.listener.c(this.index);
  }
}
