package patterns;

import encoding.KeyEntry;

/** The key entry that stored events are read with, and the listener for messages. */
public final class PatternHolder2 {
    public static final KeyEntry KEY_ENTRY = null;

    private PatternHolder2() {
    }

    /** Told of a message. */
    public interface Listener {
        void onMessage(Object message);
    }
}
