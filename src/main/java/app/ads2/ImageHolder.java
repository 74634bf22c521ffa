package app.ads2;

import android.os.RemoteException;

/**
 * The video controller given to a mediated native ad: reads times and volume from the adapter's
 * controller and lets a listener be set on it. Playback cannot be driven through it, so the
 * playback calls throw.
 */
public final class ImageHolder extends ServiceStub {
    public final AdInfo controller;
    public final NativeAdSource source;

    public ImageHolder(AdInfo controller, NativeAdSource source) {
        this.controller = controller;
        this.source = source;
    }

    @Override
    public float getCurrentTime() {
        return controller.getCurrentTime();
    }

    @Override
    public float getDuration() {
        return controller.getDuration();
    }

    @Override
    public float getVolume() {
        return controller.getVolume();
    }

    @Override
    public void setListener(ServiceListener callback) throws RemoteException {
        synchronized (this) {
            controller.setCallback(callback);
        }
    }

    @Override
    public ServiceListener getListener() throws RemoteException {
        synchronized (this) {
            return controller.getCallback();
        }
    }

    @Override
    public void onPlay() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onPause() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setMuted(boolean muted) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDeferred() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean shouldAutoPlay() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isPlaying() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStop() {
        throw new UnsupportedOperationException();
    }
}
