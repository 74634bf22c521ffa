package app.ads2;

import app.ads1.FailureListener;

/**
 * The ad loader builder used when the remote module cannot be loaded. It keeps only the ad
 * listener; the loader it builds is a DelayedNotifier, which reports every load as failed to that
 * listener. Options, sizes and the other listeners are not used by such a loader.
 */
public final class NotifierCallback extends AidlStub {
    /** The listener told of load failures, or null when none was set. */
    public ListenerHandle listener;

    @Override
    public AdServiceApi getStatus() {
        return new DelayedNotifier(this);
    }

    @Override
    public void setListener(ListenerHandle listener) {
        this.listener = listener;
    }

    @Override
    public void setCallback(CallbackApi callback) {
    }

    @Override
    public void setObserver(RequestApi observer) {
    }

    @Override
    public void registerWithCallbacks(String name, RequestHeader header, SensorService service) {
    }

    @Override
    public void setNativeAdOptions(NativeAdOptions options) {
    }

    @Override
    public void setHandler(HandleProxy handler) {
    }

    @Override
    public void setClient(ClientInterface client, AdSize size) {
    }

    @Override
    public void setFailureListener(FailureListener listener) {
    }

    @Override
    public void setMonitor(EventRecord2 monitor) {
    }

    @Override
    public void setResponseCache(ResponseCache cache) {
    }

    @Override
    public void setRouter(Router router) {
    }

    @Override
    public void setConnectionListener(ConnectionListener listener) {
    }
}
