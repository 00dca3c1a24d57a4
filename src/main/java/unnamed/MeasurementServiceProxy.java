/*
 * Client-side binder proxy for a remote measurement service. Each method writes its arguments into
 * a parcel from obtainParcel in a fixed order and sends it under a numeric transaction code.
 * Methods that return nothing use transactOneway and do not wait. Methods that return data use
 * transactForResult, read the reply and then recycle it. The service reads fields by position, so
 * argument order and codes must match its side exactly.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder delegate) {
        // The descriptor string tells the base proxy which remote interface these calls address.
        super(delegate, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void putConditionalUserProperty(Record property, EpisodeParcel app) throws RemoteException {
        // Property first, then app; swapping them would make the service read each object in the
        // other's place.
        Parcel data = obtainParcel();
        BundleUtils2.writeParcelable(data, property);
        BundleUtils2.writeParcelable(data, app);
        transactOneway(2, data);
    }

    @Override
    public final void resetSession(EpisodeParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        BundleUtils2.writeParcelable(data, app);
        transactOneway(6, data);
    }

    @Override
    public final void setUserProperty(long j, String s, String s2, String s3) throws RemoteException {
        // The long goes first, then the three strings in order, all under code 10.
        Parcel data = obtainParcel();
        data.writeLong(j);
        data.writeString(s);
        data.writeString(s2);
        data.writeString(s3);
        transactOneway(10, data);
    }

    @Override
    public final List<Record> getUserProperties(String first, String second, String third, boolean includeAll) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        ClassLoader loader = BundleUtils2.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false, after the three strings.
        data.writeInt(includeAll ? 1 : 0);
        Parcel reply = transactForResult(15, data);
        // Builds the list with Record.CREATOR; the reply is recycled straight after, so nothing
        // may read from it later.
        ArrayList list = reply.createTypedArrayList(Record.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void resetAnalyticsData(EpisodeParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        BundleUtils2.writeParcelable(data, app);
        transactOneway(18, data);
    }

    @Override
    public final List<ConditionalUserProperty> getConditionalUserProperties(String s, String s2, String s3) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(s);
        data.writeString(s2);
        data.writeString(s3);
        Parcel reply = transactForResult(17, data);
        // Same reply handling as above, but read with ConditionalUserProperty.CREATOR.
        ArrayList list = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<ConditionalUserProperty> getConditionalUserPropertiesForApp(String s, String s2, EpisodeParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(s);
        data.writeString(s2);
        BundleUtils2.writeParcelable(data, app);
        // Two strings then the app are sent, one string fewer than in the code 17 call.
        Parcel reply = transactForResult(16, data);
        ArrayList list = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final byte[] exportEventBytes(AppEventRequest request, String s) throws RemoteException {
        Parcel data = obtainParcel();
        BundleUtils2.writeParcelable(data, request);
        data.writeString(s);
        Parcel reply = transactForResult(9, data);
        // The byte array is created from the reply before it is recycled, so the returned array
        // stays usable.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void logEvent(AppEventRequest request, EpisodeParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        BundleUtils2.writeParcelable(data, request);
        BundleUtils2.writeParcelable(data, app);
        transactOneway(1, data);
    }

    @Override
    public final List<Record> getUserPropertiesForApp(String first, String second, boolean includeAll, EpisodeParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ClassLoader loader = BundleUtils2.classLoader;
        // Here the flag comes after two strings and before the app, a different layout from the
        // code 15 call.
        data.writeInt(includeAll ? 1 : 0);
        BundleUtils2.writeParcelable(data, app);
        Parcel reply = transactForResult(14, data);
        ArrayList list = reply.createTypedArrayList(Record.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setConditionalProperty(ConditionalUserProperty params, EpisodeParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        BundleUtils2.writeParcelable(data, params);
        BundleUtils2.writeParcelable(data, app);
        transactOneway(12, data);
    }

    @Override
    public final void registerApp(EpisodeParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        BundleUtils2.writeParcelable(data, app);
        transactOneway(4, data);
    }

    @Override
    public final String getAppInstanceId(EpisodeParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        BundleUtils2.writeParcelable(data, app);
        Parcel reply = transactForResult(11, data);
        // The reply holds a single string, which is read before the parcel is recycled.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void disconnect(EpisodeParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        BundleUtils2.writeParcelable(data, app);
        transactOneway(20, data);
    }

    @Override
    public final void logEventBundle(Bundle bundle, EpisodeParcel app) throws RemoteException {
        Parcel data = obtainParcel();
        // The bundle goes through the same writeParcelable helper as the other parcelable
        // arguments.
        BundleUtils2.writeParcelable(data, bundle);
        BundleUtils2.writeParcelable(data, app);
        transactOneway(19, data);
    }
}
