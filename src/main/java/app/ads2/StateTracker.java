package app.ads2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A state switched by the ad page between two codes: changeState moves it from one code to the
 * other only when it holds the first, so a repeated message changes nothing. It starts at 1.
 */
public final class StateTracker {
    public final AtomicInteger state = new AtomicInteger(1);

    /** Moves from expected to next; false when the state was not expected. */
    public final boolean changeState(int expected, int next) {
        return state.compareAndSet(expected, next);
    }
}
