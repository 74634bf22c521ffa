package app.ads2;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * The handler of a player's playback thread. Messages for it are taken with obtain from a small
 * pool, filled in, and sent; sending returns them to the pool.
 */
public final class ClockHandler {
    private static final int MAX_POOL_SIZE = 50;
    private static final List<ClockMessage> pool = new ArrayList<>(MAX_POOL_SIZE);

    public Handler handler;

    public static ClockMessage obtain() {
        synchronized (pool) {
            return pool.isEmpty() ? new ClockMessage() : pool.remove(pool.size() - 1);
        }
    }

    static void recycle(ClockMessage message) {
        message.androidMessage = null;
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.add(message);
            }
        }
    }
}
