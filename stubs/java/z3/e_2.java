package z3;

/** Stands in for the media player library's BasePlayer: playing state and seeking. */
public abstract class e_2 implements z0_2 {

    /** Whether the player is ready and asked to play. */
    public abstract boolean isPlaying();

    /** seekTo(positionMs). */
    public abstract void W(long positionMs);
}
