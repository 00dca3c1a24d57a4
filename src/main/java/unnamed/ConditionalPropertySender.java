/*
 * A Runnable that sends a conditional user property through the host's measurement service. If no
 * service is connected, it logs that the data is being discarded. Otherwise it passes the
 * property, or null when clearUserProperty is set, plus the callback to host.x, then calls
 * host.G().
 */
package unnamed;

public final class ConditionalPropertySender implements Runnable {
   public final AppMeasurementClient host;

   public final boolean clearUserProperty;

   public final EventParams property;

   public final EpisodeParcel callback;

   public final EventParams propertyEvent;

   public ConditionalPropertySender(AppMeasurementClient host, boolean clearUserProperty, EventParams property, EpisodeParcel callback, EventParams propertyEvent) {
      this.host = host;
      this.clearUserProperty = clearUserProperty;
      this.property = property;
      this.callback = callback;
      this.propertyEvent = propertyEvent;
   }

   @Override
   public final void run() {
      AppMeasurementClient host = this.host;
      // The service is read once into a local, so the null check and the call use the same
      // reference.
      MeasurementService service = host.service;
      if (service == null) {
         host.i().f.a("Discarding data. Failed to send conditional user property to service");
      } else {
         // When clearUserProperty is true, null is sent in place of the property.
         host.x(service, this.clearUserProperty?null:this.property, this.callback);
         this.host.G();
      }
   }
}
