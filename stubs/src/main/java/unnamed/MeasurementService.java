package unnamed;

import android.os.RemoteException;

import java.util.List;

/** Sibling of the copied measurement service client: the measurement service binder interface, with the calls the tasks make. */
public interface MeasurementService {
    String getAppInstanceId(EpisodeParcel app) throws RemoteException;

    List<?> getConditionalProperties(String appId, String origin, EpisodeParcel app) throws RemoteException;
}
