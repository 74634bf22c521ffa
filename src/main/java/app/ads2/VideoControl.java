package app.ads2;

import android.view.Surface;

/** The output side of a player: its video surface, volume and mute. blocking waits for delivery. */
public interface VideoControl {
    void setVideoSurface(Surface surface, boolean blocking);

    void setVolume(float volume, boolean blocking);

    void setMuted(boolean muted);
}
