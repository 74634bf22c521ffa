package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The binder interface of the measurement service: ServiceProxy sends each call over the binder,
 * MeasurementServiceStub receives it in the service.
 */
public interface IMeasurementService extends IInterface {
    void resetData(UploadRequest request) throws RemoteException;

    void setUserProperty(UserAttribute attribute, UploadRequest request) throws RemoteException;

    void logEventForApp(EventRecord2 event, UploadRequest request) throws RemoteException;

    String getAppInstanceId(UploadRequest request) throws RemoteException;

    void logEvent(long timestamp, String name, String origin, String appId) throws RemoteException;

    byte[] getDataBytes(EventRecord2 event, String appId) throws RemoteException;

    void setConditionalUserProperty(ConditionalProperty property, UploadRequest request) throws RemoteException;

    void resetAnalyticsData(UploadRequest request) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, UploadRequest request) throws RemoteException;

    List<UserAttribute> getUserProperties(String appId, String name, boolean includeAll, UploadRequest request) throws RemoteException;

    List<UserAttribute> getFilteredUserProperties(String appId, String origin, String name, boolean includeAll) throws RemoteException;

    List<ConditionalProperty> getConditionalUserProperties(String appId, String name, UploadRequest request) throws RemoteException;

    List<ConditionalProperty> getFilteredConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    void setUploadState(UploadRequest request) throws RemoteException;

    void initialize(UploadRequest request) throws RemoteException;
}
