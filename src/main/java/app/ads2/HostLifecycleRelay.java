package app.ads2;

import android.content.Context;

/**
 * Tells the parts of a loaded ad that its host paused, resumed or was destroyed, each part on its
 * own executor. The ad managers call it by their own names: start (resume), stop (pause) and
 * reset (destroy).
 */
public final class HostLifecycleRelay extends ListenerRegistry<HostLifecycleRelay.Listener> {

    /** A part of a loaded ad that follows its host's lifecycle; the context may be null. */
    public interface Listener {
        void onPause(Context context);

        void onResume(Context context);

        void onDestroy(Context context);
    }

    public void onPause(Context context) {
        notifyListeners(listener -> listener.onPause(context));
    }

    public void onResume(Context context) {
        notifyListeners(listener -> listener.onResume(context));
    }

    public void onDestroy(Context context) {
        notifyListeners(listener -> listener.onDestroy(context));
    }

    public void startAd(Context context) {
        onResume(context);
    }

    public void stopAd(Context context) {
        onPause(context);
    }

    public void startSession(Context context) {
        onResume(context);
    }

    public void stopSession(Context context) {
        onPause(context);
    }

    public void clearCallback(Context context) {
        onDestroy(context);
    }
}
