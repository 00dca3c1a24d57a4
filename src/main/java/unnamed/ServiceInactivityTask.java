/*
 * When the inactivity timeout fires, the client runs its worker-thread check and, if still
 * connected, logs a verbose message and disconnects.
 */
package unnamed;

public final class ServiceInactivityTask extends ScheduledTask {
  public final AppMeasurementClient service;

  public ServiceInactivityTask(
      AppMeasurementClient service, TaskContext taskContext) {
    super(taskContext);
    this.service = service;
  }

  @Override
  public final void onTimeout() {
    service.checkOnWorkerThread();
    if (service.isConnected()) {
      service.getMonitor().verbose.log("Inactivity, disconnecting from the service");
      service.disconnect();
    }
  }
}
