/*
 * Declares the calls the measurement service accepts over the binder. Each can throw
 * RemoteException, as Android binder calls do when the remote side fails or its process dies. Most
 * calls carry an UploadRequest; recordEvent, fetchEventBytes, getUserAttributesByOrigin and
 * getUserPropertyEvents take an app id string instead.
 */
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
    void clearAppData(UploadRequest request) throws RemoteException;

    void setUserAttribute(UserAttribute attribute, UploadRequest request) throws RemoteException;

    void storeEvent(EventRecord2 event, UploadRequest request) throws RemoteException;

    String getAppInstanceId(UploadRequest request) throws RemoteException;

    /**
     * Unlike most calls here, names the app by an id string instead of an UploadRequest.
     */
    void recordEvent(long timestamp, String name, String origin, String appId) throws RemoteException;

    byte[] fetchEventBytes(EventRecord2 event, String appId) throws RemoteException;

    void setConditionalProperty(ConditionalProperty property, UploadRequest request) throws RemoteException;

    void deleteAppData(UploadRequest request) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, UploadRequest request) throws RemoteException;

    /**
     * includeAll is passed through unchanged; what it filters is decided by the implementation.
     */
    List<UserAttribute> getUserAttributes(String appId, String name, boolean includeAll, UploadRequest request) throws RemoteException;

    /**
     * Keyed by origin as well as name, with no UploadRequest.
     */
    List<UserAttribute> getUserAttributesByOrigin(String appId, String origin, String name, boolean includeAll) throws RemoteException;

    List<ConditionalProperty> queryConditionalProperties(String appId, String name, UploadRequest request) throws RemoteException;

    /**
     * Returns ConditionalProperty objects despite its name, looked up by app id, origin and name.
     */
    List<ConditionalProperty> getUserPropertyEvents(String appId, String origin, String name) throws RemoteException;

    void registerAppInstall(UploadRequest request) throws RemoteException;

    void storeAppInfo(UploadRequest request) throws RemoteException;
}
