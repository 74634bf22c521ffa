package app.ads2;

import java.util.Map;

import protection.runtime.support.internal.decoder.strings.StringDecoder;

/**
 * Bridge handler bound to a holder and a message. On accept, it registers the bound message with
 * the controller and attaches the config's success and failure listeners.
 */
public final class CallbackRegistrar implements BridgeHandler, StateListener<StateEvent> {
    public final AdViewBinder owner;
    public final BridgeMessage target;

    @Override // app.ads2.BridgeHandler
    public final void handle(Object obj, Map map) {
        AdViewBinder holder = this.owner;
        BridgeMessage message = this.target;
        // If obj is not a BridgeMessage, this cast throws before anything is registered.
        BridgeMessage incoming = (BridgeMessage) obj;
        AdLifecycleController controller = holder.viewHolder;
        // Adding to the list and attaching both handlers happen under one controller lock. Code
        // holding that lock never sees the message without its handlers.
        synchronized (controller) {
            controller.listeners.add(message);
            ConfigFetcher conf = controller.config;
            AdListener<Object> successListener = conf.successListener;
            message.addHandler(StringDecoder.StringDecryptor("ScKit-1a669102dc5e87a6769d581d421bef301904b1586d8ab4901b66bb2e24ef91e1", "ScKit-19d71f3dba56f678"), successListener);
            AdListener<Object> failureListener = conf.failureListener;
            message.addHandler(StringDecoder.StringDecryptor("ScKit-269f53be6305beba4f2991aade065467131cc14916bd927dcb5a5bdbbe685300", "ScKit-19d71f3dba56f678"), failureListener);
        }
    }

    public CallbackRegistrar(AdViewBinder holder, BridgeMessage message) {
        this.owner = holder;
        this.target = message;
    }

    /** Registered with the click tracker beside the message; a state change needs nothing of it. */
    @Override
    public final void onStateChanged(StateEvent event) {
    }

    /** Binds the message alone; the kind is not kept. */
    public CallbackRegistrar(BridgeMessage message, int kind) {
        this.owner = null;
        this.target = message;
    }
}
