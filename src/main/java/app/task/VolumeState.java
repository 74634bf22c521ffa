package app.task;

import android.content.Context;
import android.media.AudioManager;

import strings.protect.runtime.core.text.decoder.StringDecoder;

public class VolumeState {

    public boolean enabled;
    public float volume;

    public static float getDeviceVolumeRatio(Context ctx) {
        AudioManager am = (AudioManager) ctx.getSystemService(StringDecoder.decode("ScKit-ced577175bb1d3ce325b043e307a01d1", "ScKit-aa6639b9fdc7d34e"));
        if (am == null) {
            return 0f;
        } else {
            int maxVolume  = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int curVolume  = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            // This is the music-stream volume as a fraction of its maximum. For example, 7 of 15
            // gives about 0.47. A maximum of 0 returns 0 instead of dividing by zero.
            return maxVolume == 0 ? 0f : (float) curVolume / maxVolume;
        }
    }

    public boolean isEnabled() {
        synchronized (this) {
            return enabled;
        }
    }

    public float getVolume() {
        synchronized (this) {
            // Any negative stored volume is reported as 1, while 0 and above are returned as
            // stored.
            return volume >= 0 ? volume : 1f;
        }
    }

    public VolumeState() {
        this.enabled = false;
        this.volume = 1f;
    }

    public VolumeState(boolean enabled, float volume) {
        this.enabled = enabled;
        this.volume = volume;
    }
}
