/*
 * Tracks the volume and mute state of one audio stream and tells the player's listeners when
 * either changes. The constructor caches the starting volume and mute flag for stream type 3 and
 * registers a StateReceiver built around this object. When the stream type is updated,
 * onVolumeChanged refreshes the cached state through updateVolume and then rebuilds the player's
 * device info. Both paths reach listeners through the ExoPlayer held by the ComponentListener
 * callback, and they notify only on a real change.
 */
package app.ads2;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Iterator;

import app.task.StateReceiver;
import strings.StringDecoder;

public final class StreamVolumeManager
{
    public final Context context;

    public final Handler handler;

    public final ComponentListener callback;

    public final AudioManager audioManager;

    public StateReceiver receiver;

    public int streamType;

    public int volume;

    public boolean muted;

    public StreamVolumeManager(final Context context, final Handler handler, final ComponentListener dispatcher) {
        super();
        // The application context is kept rather than the caller's, so the receiver registered
        // below stays tied to the application's lifetime and not to one screen.
        this.context = context.getApplicationContext();
        this.handler = handler;
        this.callback = dispatcher;
        final Object systemService = this.context.getSystemService(StringDecoder.StringDecryptor("ScKit-38b0169967e286b2e0949a1848bdff37", "ScKit-40f27508b6f51c03"));
        com.google.android.gms.internal.ads.l_2.r(systemService);
        this.audioManager = (AudioManager)systemService;
        // The stream type is set to 3 before the initial read, so the cached volume and mute flag
        // always describe that stream.
        this.volume = readVolume(this.audioManager, this.streamType = 3);
        this.muted = isMuted(this.audioManager, this.streamType);
        final StateReceiver receiver = new StateReceiver(this);
        final IntentFilter intentFilter = new IntentFilter(StringDecoder.StringDecryptor("ScKit-bebac8c4ee6f384c3c9f1ea9ea7b363c1129d3b5154b7fbf3ad65f08c45adc04041d8188c7d229830eb7e45dc9973304", "ScKit-40f27508b6f51c03"));
        // If registration throws, the failure is logged, construction still completes, and
        // receiver stays null.
        try {
            this.context.registerReceiver(receiver, intentFilter);
            this.receiver = receiver;
        }
        catch (final RuntimeException ex) {
            com.google.android.gms.internal.ads.d_2.d(StringDecoder.StringDecryptor("ScKit-c39874ef86a704091c938e6b1e69f405903cbbd1589865ae1aa205d1c5816bd1", "ScKit-40f27508b6f51c03"), StringDecoder.StringDecryptor("ScKit-e946f80fff9612c1392c97691afd35e4060f8e67128653533c6341b96042b82f430dd5cb229cdbf895d50a15e8a388ea", "ScKit-40f27508b6f51c03"), ex);
        }
    }

    /**
     * Returns the stream's current volume. If the AudioManager throws a RuntimeException, the
     * error is logged with the stream number and the stream's maximum volume is returned in its
     * place.
     */
    public static int readVolume(final AudioManager audioManager, final int n) {
        try {
            return audioManager.getStreamVolume(n);
        }
        catch (final RuntimeException ex) {
            final StringBuilder sb = new StringBuilder(60);
            sb.append(StringDecoder.StringDecryptor("ScKit-cac63c8366c521928e53f9c1ebf1f1ff2a52bf84f8fadbb193d38493c657c59c150d653a38780d4d94b24bda3893f6ee004b5d6c1009c9361b6b371c6cf81064", "ScKit-1a7d2b5dbe653486"));
            sb.append(n);
            com.google.android.gms.internal.ads.d_2.d(StringDecoder.StringDecryptor("ScKit-507b9742397e87180927b36eb932357b0582839c9bb5bab78da266f657a6df20", "ScKit-1a7d2b5dbe653486"), sb.toString(), ex);
            return audioManager.getStreamMaxVolume(n);
        }
    }

    /**
     * From API 23 the platform's mute flag is used. Below that, a stream counts as muted only when
     * its volume reads 0. Because a failed read returns the maximum volume, such a stream is
     * reported as not muted unless its maximum is 0.
     */
    public static boolean isMuted(final AudioManager audioManager, final int n) {
        final int sdkInt = AdFormatUtil.sdkInt;
        boolean b = true;
        if (sdkInt >= 23) {
            return audioManager.isStreamMute(n);
        }
        if (readVolume(audioManager, n) != 0) {
            b = false;
        }
        return b;
    }

    /**
     * Returns at once when the stream type is already 3. Otherwise it switches to 3, refreshes the
     * cached volume, and then rebuilds the device info from the player's own StreamVolumeManager.
     */
    public final void onVolumeChanged(final int n) {
        if (this.streamType == 3) {
            return;
        }
        this.streamType = 3;
        this.updateVolume();
        final ComponentListener componentListener = (ComponentListener)this.callback;
        final PlaybackDeviceInfo deviceInfo = ExoPlayerImpl.createDeviceInfo(componentListener.exoPlayer.streamVolumeManager);
        // Listeners are only told when the device info actually changed.
        if (!deviceInfo.equals(componentListener.exoPlayer.deviceInfo)) {
            componentListener.exoPlayer.deviceInfo = deviceInfo;
            final Iterator<VideoListener> iterator = componentListener.exoPlayer.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onDeviceInfoChanged(deviceInfo);
            }
        }
    }

    /**
     * Listeners are notified only when the volume or the mute flag differs from the cached pair.
     * The fields are stored before notifying, so a listener that reads this object sees the new
     * values.
     */
    public final void updateVolume() {
        final int volume = readVolume(this.audioManager, this.streamType);
        final boolean mute = isMuted(this.audioManager, this.streamType);
        if (this.volume == volume && this.muted == mute) {
            return;
        }
        this.volume = volume;
        this.muted = mute;
        final Iterator<VideoListener> iterator = ((ComponentListener)this.callback).exoPlayer.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStreamVolumeChanged(volume, mute);
        }
    }
}
