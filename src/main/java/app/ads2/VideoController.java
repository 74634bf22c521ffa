/*
 * Keeps one video's playback state (volume, time, duration, mode, and the playing, visible and
 * completed flags) behind a single lock and turns commands and updates into tasks run on the
 * executor in ThreadPools.serialExecutor. Commands such as onPlay and setMuted only post a named
 * event through postEvent. applyState records visibility and completion and posts them, together
 * with the mute flag, as a three-entry map. applyParams stores a full set of values, invalidates
 * the owner's view when duration moves, pings the remote session when volume or duration changed,
 * and then reports the old and new mode and playing flag through dispatchUpdate.
 */
package app.ads2;

import android.os.RemoteException;

import app.task.SafeLogger;
import collection.LruMap;
import strings.StringDecoder;
import ads.overlay.AdTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class VideoController extends ServiceStub {

    /**
     * Guards listener and the playback state fields; session is not read under it.
     */
    public final Object lock = new Object();
    public final boolean muteOnStart;
    public final boolean loop;
    public final HasParamsHolder owner;

    public ServiceListener listener;
    public boolean completed;
    public boolean playing;
    public boolean visible;
    public boolean paused;
    public float currentTime;
    public float duration;
    public float volume;
    public int mode;
    public AdServiceProxy session;

    public VideoController(HasParamsHolder owner, float volume, boolean muteOnStart, boolean loop) {
        // A new controller reports playing as true, while currentTime, duration and mode stay zero
        // until applyParams runs.
        playing = true;
        this.owner = owner;
        this.volume = volume;
        this.muteOnStart = muteOnStart;
        this.loop = loop;
    }

    @Override
    public final void onPlay() {
        // Each command only queues an event and changes no field here, so isPlaying keeps the
        // value last set by applyParams.
        postEvent(StringDecoder.StringDecryptor("ScKit-020c9660be02bdfbffa45d7699bfac41", "ScKit-73a8dd653f88ddd1"), null);
    }

    @Override
    public final void onPause() {
        postEvent(StringDecoder.StringDecryptor("ScKit-f2fbce3590e77446d8e69c25c0c8a6b0", "ScKit-73a8dd653f88ddd1"), null);
    }

    @Override
    public final void onStop() {
        postEvent(StringDecoder.StringDecryptor("ScKit-07b8d3e2e3bc2bd180676f4cb99bba8f", "ScKit-73a8dd653f88ddd1"), null);
    }

    @Override
    public final void setMuted(boolean muted) {
        postEvent(muted ? StringDecoder.StringDecryptor("ScKit-1161b89138a2c0480534c81ec82004ed", "ScKit-73a8dd653f88ddd1") : StringDecoder.StringDecryptor("ScKit-18ae9a92e2a21aa168626bc9c0526f1c", "ScKit-73a8dd653f88ddd1"), null);
    }

    @Override
    public final void setListener(ServiceListener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }

    @Override
    public final ServiceListener getListener() {
        synchronized (lock) {
            return listener;
        }
    }

    @Override
    public final float getVolume() {
        synchronized (lock) {
            return volume;
        }
    }

    @Override
    public final boolean isDeferred() {
        // Returns true only when auto-play is off, the video has completed and looping is enabled.
        // shouldAutoPlay takes the lock on its own before this block runs.
        boolean shouldAutoPlay = shouldAutoPlay();
        synchronized (lock) {
            return !shouldAutoPlay && completed && loop;
        }
    }

    @Override
    public final boolean shouldAutoPlay() {
        synchronized (lock) {
            // visible starts false, so this is false until applyState has reported the video as
            // visible.
            return muteOnStart && visible;
        }
    }

    @Override
    public final float getCurrentTime() {
        synchronized (lock) {
            return currentTime;
        }
    }

    @Override
    public final float getDuration() {
        synchronized (lock) {
            return duration;
        }
    }

    @Override
    public final int getMode() {
        synchronized (lock) {
            return mode;
        }
    }

    @Override
    public final boolean isPlaying() {
        synchronized (lock) {
            return playing;
        }
    }

    public final void applyState(VideoState state) {
        // Only visible and completed are stored; the mute flag is reported in the event but never
        // kept in a field.
        boolean muted = state.muted;
        boolean visible = state.visible;
        boolean completed = state.completed;
        synchronized (lock) {
            this.visible = visible;
            this.completed = completed;
        }
        // Each of the three flags maps to one of the same two value strings, so the values differ
        // only in which of the pair was chosen.
        String mutedValue = muted
                ? StringDecoder.StringDecryptor("ScKit-7ddb6d9f0fe9663c8988bd3c9d99319a", "ScKit-73a8dd653f88ddd1")
                : StringDecoder.StringDecryptor("ScKit-767d2622cebf9f2a6e6194fdb4536cb3", "ScKit-73a8dd653f88ddd1");
        String visibleValue = visible
                ? StringDecoder.StringDecryptor("ScKit-7ddb6d9f0fe9663c8988bd3c9d99319a", "ScKit-73a8dd653f88ddd1")
                : StringDecoder.StringDecryptor("ScKit-767d2622cebf9f2a6e6194fdb4536cb3", "ScKit-73a8dd653f88ddd1");
        String completedValue = completed
                ? StringDecoder.StringDecryptor("ScKit-7ddb6d9f0fe9663c8988bd3c9d99319a", "ScKit-73a8dd653f88ddd1")
                : StringDecoder.StringDecryptor("ScKit-767d2622cebf9f2a6e6194fdb4536cb3", "ScKit-73a8dd653f88ddd1");
        String eventName = StringDecoder.StringDecryptor("ScKit-4b39fb325b147b73af4381f6c5d294e2", "ScKit-73a8dd653f88ddd1");
        String mutedKey = StringDecoder.StringDecryptor("ScKit-699beb342b1bc52111b07a05820ce7f8", "ScKit-73a8dd653f88ddd1");
        String visibleKey = StringDecoder.StringDecryptor("ScKit-575aa877f131e85c59627eac85a17aa4777efb9b3d3feec8fef57ada3b7f603a", "ScKit-73a8dd653f88ddd1");
        String completedKey = StringDecoder.StringDecryptor("ScKit-8b92e7ce3e6bf961fd24732acdc2fac3e83efbb25350f28c6b2272d54f09cbf0", "ScKit-73a8dd653f88ddd1");
        // Created with capacity 3 to hold the three keys put below, then passed on wrapped as
        // unmodifiable; postEvent copies it before adding the event name.
        LruMap<String, String> values = new LruMap<>(3);
        values.put(mutedKey, mutedValue);
        values.put(visibleKey, visibleValue);
        values.put(completedKey, completedValue);
        postEvent(eventName, Collections.unmodifiableMap(values));
    }

    public final void postEvent(String s, Map<String, String> map) {
        Map<String, String> params;
        // A null map means no extra parameters. The map is always copied, so the caller's map,
        // which may be unmodifiable as in applyState, is never changed. The event name then goes
        // under a fixed key and replaces any value the caller gave for that key.
        if (map == null) {
            params = new HashMap<>();
        } else {
            params = new HashMap<>(map);
        }
        params.put(StringDecoder.StringDecryptor("ScKit-61726dcfaafe7a02f058a4988ac9f590", "ScKit-b7db98c9391c37be"), s);
        // The event is not delivered on the calling thread but queued as a task on the shared
        // executor.
        AdTask t = new AdTask(this, params);
        ((TaskExecutor) ThreadPools.serialExecutor).execute(t);
    }

    public final void applyParams(float currentTime, float volume, int mode, boolean playing, float duration) {
        boolean changed;
        boolean wasPlaying;
        int previousMode;
        synchronized (lock) {
            changed = true;
            // changed tracks only volume and duration, compared by exact float equality; a new
            // currentTime, mode or playing flag alone does not reach the remote session.
            if (volume == this.volume && duration == this.duration) {
                changed = false;
            }
            this.volume = volume;
            this.currentTime = currentTime;
            // The old playing flag and mode are captured before being overwritten, so
            // dispatchUpdate can report both sides of the change.
            wasPlaying = this.playing;
            this.playing = playing;
            previousMode = this.mode;
            this.mode = mode;
            float previousDuration = this.duration;
            this.duration = duration;
            // The view is invalidated only when duration moves by more than 0.0001. Example: going
            // from 10.0 to 10.00005 leaves the view alone, although changed is still true because
            // the two floats differ.
            if (Math.abs(duration - previousDuration) > 0.0001f) {
                owner.getView().invalidate();
            }
        }
        // Notify the remote session when volume or duration changed.
        if (changed) {
            // Runs outside the lock, and session is copied to a local so that the null check and
            // the call use the same reference. A RemoteException is logged and not rethrown, so
            // dispatchUpdate below still runs.
            try {
                RemoteBinderBase binder = session;
                if (binder != null) {
                    binder.transactOnewayChecked(2, binder.obtainRequestParcel());
                }
            } catch (RemoteException e) {
                SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-da2dd9348c5a41e578e087a4b854edd274d12dbc0008be76ccd3bd9c2900c72dac325c334c5c4ac4247249f55d04d85e", "ScKit-b7db98c9391c37be"), e);
            }
        }
        dispatchUpdate(previousMode, mode, wasPlaying, playing);
    }

    /**
     * Takes the previous mode, the new mode, the previous playing flag and the new playing flag,
     * in that order, and hands them unchanged to StateChangeTask on the same executor that runs
     * postEvent's tasks.
     */
    public final void dispatchUpdate(int mode, int mode2, boolean playing, boolean playing2) {
        StateChangeTask t = new StateChangeTask(this, mode, mode2, playing, playing2);
        ((TaskExecutor) ThreadPools.serialExecutor).execute(t);
    }
}
