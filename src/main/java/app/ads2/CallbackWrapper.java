package app.ads2;

import app.ads.CallbackRelay;

/**
 * Receives a video controller's playback calls (AbstractStub reads the transactions) and hands
 * start, pause and end to the app's CallbackRelay.Listener; play and mute reach no callback.
 */
public final class CallbackWrapper extends AbstractStub {
    public final CallbackRelay.Listener listener;

    public CallbackWrapper(CallbackRelay.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onFirstStart() {
        listener.onStart();
    }

    @Override
    public void onStarting() {
    }

    @Override
    public void onResumed() {
        listener.onStop();
    }

    @Override
    public void onEnded() {
        listener.onUpdate();
    }

    @Override
    public void onFlagChanged(boolean muted) {
    }
}
