package app.ads2;

/** The player's listener for its own components (audio focus, becoming-noisy receiver, volume), bound to the player. */
public final class ComponentListener implements FocusCallback, ActionListener {
    public final ExoPlayerImpl exoPlayer;

    public ComponentListener(ExoPlayerImpl exoPlayer) {
        this.exoPlayer = exoPlayer;
    }
}
