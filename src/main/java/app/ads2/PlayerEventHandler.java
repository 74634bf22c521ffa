package app.ads2;

import android.os.Handler;
import android.os.Looper;

/** The handler a player's results are posted to, on the looper of the thread that created the player. */
public final class PlayerEventHandler extends Handler {
    public final ExoPlayerImpl2 player;

    public PlayerEventHandler(ExoPlayerImpl2 player, Looper looper) {
        super(looper);
        this.player = player;
    }
}
