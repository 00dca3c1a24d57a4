package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/** Sibling of the copied measurement service client: the measurement service binder interface (IMeasurementService). */
public interface MeasurementService {
    void putConditionalUserProperty(Record property, EpisodeParcel app) throws RemoteException;

    void resetSession(EpisodeParcel app) throws RemoteException;

    void setUserProperty(long timestamp, String name, String appId, String origin) throws RemoteException;

    List<Record> getUserProperties(String appId, String origin, String prefix, boolean includeInternal) throws RemoteException;

    void resetAnalyticsData(EpisodeParcel app) throws RemoteException;

    List<ConditionalUserProperty> getConditionalUserProperties(String appId, String origin, String prefix) throws RemoteException;

    List<ConditionalUserProperty> getConditionalUserPropertiesForApp(String origin, String prefix, EpisodeParcel app) throws RemoteException;

    byte[] exportEventBytes(AppEventRequest event, String appId) throws RemoteException;

    void logEvent(AppEventRequest event, EpisodeParcel app) throws RemoteException;

    List<Record> getUserPropertiesForApp(String origin, String prefix, boolean includeInternal, EpisodeParcel app) throws RemoteException;

    void setConditionalProperty(ConditionalUserProperty property, EpisodeParcel app) throws RemoteException;

    void registerApp(EpisodeParcel app) throws RemoteException;

    String getAppInstanceId(EpisodeParcel app) throws RemoteException;

    void disconnect(EpisodeParcel app) throws RemoteException;

    void logEventBundle(Bundle params, EpisodeParcel app) throws RemoteException;

    /** The conditional properties of an app, as the tasks ask for them. */
    default List<?> getConditionalProperties(String origin, String prefix, EpisodeParcel app) throws RemoteException {
        return getConditionalUserPropertiesForApp(origin, prefix, app);
    }
}
