package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Remote interface of one ad manager (ServiceStub9 is its stub, ServiceProxy11 its proxy): the ad
 * view wrapper, lifecycle calls, loading, size, listeners and the response state. The comment on
 * each method gives its transaction code.
 */
public interface ServiceInterface extends IInterface {
    /** 1 */ RemoteService getDelegate() throws RemoteException;
    /** 2 */ void reset() throws RemoteException;
    /** 3 */ boolean isReady() throws RemoteException;
    /** 4 */ boolean loadAd(AdRequest request) throws RemoteException;
    /** 5 */ void start() throws RemoteException;
    /** 6 */ void stop() throws RemoteException;
    /** 7 */ void registerListener(ListenerHandle listener) throws RemoteException;
    /** 8 */ void attachCallback(Clock2 appEventListener) throws RemoteException;
    /** 9 */ void close() throws RemoteException;
    /** 11; a manager with nothing to release ignores it. */
    default void release() throws RemoteException {
    }

    /** 12 */ AdSize getConfig() throws RemoteException;
    /** 13 */ void setAdSize(AdSize size) throws RemoteException;
    /** 14; a manager that takes no observer ignores it. */
    default void setObserver(CallbackInterface observer) throws RemoteException {
    }

    /** 15 */ void attachReference(ReferenceInterface reference, String value) throws RemoteException;
    /** 18 */ String getName2() throws RemoteException;
    /** 19 */ void setHandler(CallbackListener handler) throws RemoteException;
    /** 20 */ void setFilter(FilterInterface filter) throws RemoteException;
    /** 21 */ void setCallback(HandleProxy callback) throws RemoteException;
    /** 22 */ void setEnabled(boolean enabled) throws RemoteException;
    /** 23 */ boolean isActive() throws RemoteException;
    /** 24 */ void setSink(ActionSink sink) throws RemoteException;
    /** 25 */ void setKey(String key) throws RemoteException;
    /** 26; null where a manager holds no video session. */
    default AdInfo getSession() throws RemoteException {
        return null;
    }

    /** 29 */ void setExecutor(OptionsParcel options) throws RemoteException;
    /** 30 */ void setParams(ParamsData params) throws RemoteException;
    /** 31 */ String getLabel() throws RemoteException;
    /** 32 */ Clock2 getListener() throws RemoteException;
    /** 33 */ ListenerHandle getObserver() throws RemoteException;
    /** 34 */ void setActive(boolean active) throws RemoteException;
    /** 35 */ String getVersion() throws RemoteException;
    /** 36 */ void setSource(ApiClient source) throws RemoteException;
    /** 37 */ Bundle getExtras() throws RemoteException;
    /** 38 */ void setName(String name) throws RemoteException;
    /** 39 */ void setSession(SessionParcel session) throws RemoteException;
    /** 40 */ void attachSink(SinkInterface sink) throws RemoteException;
    /** 41 */ AdResponseInterface getState() throws RemoteException;
    /** 42 */ void attachProxy(ServiceInterface2 proxy) throws RemoteException;
    /** 43 */ void deliver(AdRequest request, ConfigService callback) throws RemoteException;
    /** 44 */ void setRemote(RemoteService remote) throws RemoteException;
    /** 45 */ void setResultHandler(RemoteInterface handler) throws RemoteException;
}
