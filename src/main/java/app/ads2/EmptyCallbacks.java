package app.ads2;

import app.binder.RemoteService;

import android.os.Bundle;

import app.listenercallbacks.DelayedRunnable;
import app.task.SafeLogger;
import strings.StringDecoder;

public final class EmptyCallbacks extends ServiceStub9 {
    public ListenerHandle callback;

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public AdSize getConfig() {
        return null;
    }

    @Override
    public void setAdSize(AdSize params) {
    }

    @Override
    public String getName2() {
        return null;
    }

    @Override
    public void setName(String name) {
    }

    @Override
    public void setSource(ApiClient source) {
    }

    @Override
    public void setKey(String title) {
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void registerListener(ListenerHandle listener) {
        // The stored listener is the only state this class keeps. getObserver still returns null,
        // not this field.
        this.callback = listener;
    }

    @Override
    public boolean loadAd(AdRequest event) {
        // Logs an error, then posts a DelayedRunnable built from this instance to the main
        // handler. Any follow-up therefore runs on a later main-thread turn, not inside this call.
        // It always returns false.
        SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-5609d35e5a6a8c97eff4278410c40a2cda10b1a2980cc28432097bbd613bf7f078fffc57839532a2d9a8d641e683717be8f874865ec0e6fb66572fb567793322209fe191a408fead5a070a9bad889554f1e2e03ce3111d8509aad218dddbe90b10699abd17ccce97e08ed3c653b6eaafa01afed86672a663c95ba91b56d4c6c9e55a5caf9a8a022cb2eb086c36351093f8ba17bb9e0c06126065f2b70379a182cefc2dec8c83c08e3f04f5822689913d466fb68498e2100370aa681ff9f369f3", "ScKit-46761ddb49a12e8f"));
        AdSizeUtil.mainHandler.post(new DelayedRunnable(this));
        return false;
    }

    @Override
    public void stop() {
    }

    @Override
    public ListenerHandle getObserver() {
        return null;
    }

    @Override
    public void setHandler(CallbackListener proxy) {
    }

    @Override
    public void attachProxy(ServiceInterface2 entry) {
    }

    @Override
    public void setActive(boolean visible) {
    }

    @Override
    public void setCallback(HandleProxy handle) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setExecutor(OptionsParcel executor) {
    }

    @Override
    public void release() {
    }

    @Override
    public void setSession(SessionParcel session) {
    }

    @Override
    public void setRemote(RemoteService service) {
    }

    @Override
    public void reset() {
    }

    @Override
    public Bundle getExtras() {
        // Returns a new empty Bundle on every call, never null. Changes a caller makes to it are
        // not kept.
        return new Bundle();
    }

    @Override
    public RemoteService getDelegate() {
        return null;
    }

    @Override
    public void setFilter(FilterInterface filter) {
    }

    @Override
    public void attachCallback(Clock2 listener) {
    }

    @Override
    public void start() {

    }

    @Override
    public AdInfo getSession() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void attachSink(SinkInterface sink) {
    }

    @Override
    public void attachReference(ReferenceInterface target, String name) {
    }

    @Override
    public Clock2 getListener() {
        return null;
    }

    @Override
    public void setObserver(CallbackInterface observer) {

    }

    @Override
    public void setResultHandler(RemoteInterface resultHandler) {
    }

    @Override
    public void deliver(AdRequest adResponse, ConfigService timeoutTicks) {

    }

    @Override
    public void setSink(ActionSink sink) {

    }

    @Override
    public void setParams(ParamsData adCallback) {

    }

    @Override
    public AdResponseInterface getState() {
        return null;
    }
}
