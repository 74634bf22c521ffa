package app.ads2;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Watches the system settings for a change of the media volume. It is registered while some
 * measurement session is active; each change that alters the volume goes to the hub.
 */
public final class ContentWatcher extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    public final util.Logger2 calculator;
    public final AdServiceHub hub;
    /** The volume last read, from 0 to 1. */
    public float value;

    public ContentWatcher(Handler handler, Context context, util.Logger2 calculator, AdServiceHub hub) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.hub = hub;
    }

    /** The current media volume as a share of its maximum. */
    public final float computeValue() {
        return calculator.fraction(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    /** Gives the hub the value read last. */
    public final void init() {
        hub.onVolumeChanged(value);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float current = computeValue();
        if (current != value) {
            value = current;
            init();
        }
    }
}
