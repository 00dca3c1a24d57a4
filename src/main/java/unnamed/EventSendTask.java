/*
 * Sends one measurement event when run, or logs and drops it when the client has no connected
 * service.
 */
package unnamed;

/**
 * 이벤트를 전송하기 위한 Task
 *
 */
public final class EventSendTask implements Runnable {
    public final boolean skipProperties;
    public final AppEventRequest properties;
    public final AppMeasurementClient measurement;
    public final EpisodeParcel event;
    public final String eventName;

    /**
     * `unusedFlag` is accepted but never stored.
     */
    public EventSendTask(AppMeasurementClient measurement, boolean unusedFlag, boolean skipProperties,
                         AppEventRequest properties, EpisodeParcel event, String eventName) {
        this.measurement = measurement;
        this.skipProperties = skipProperties;
        this.properties = properties;
        this.event = event;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        AppMeasurementClient appMeasurementClient = this.measurement;
        MeasurementService AppMeasurementService = appMeasurementClient.service;
        // When the service is null, the event is discarded and `onServiceCallCompleted` is not
        // called.
        if (AppMeasurementService == null) {
            appMeasurementClient.getLogger().error.log("Discarding data. Failed to send event to service");
            return;
        }
        // When `skipProperties` is true, null is sent in place of the request properties.
        appMeasurementClient.sendEvent(AppMeasurementService, this.skipProperties ? null : this.properties, this.event);
        // This runs only after a send attempt, so completion is never reported for an event that
        // was dropped.
        this.measurement.onServiceCallCompleted();
    }
}
