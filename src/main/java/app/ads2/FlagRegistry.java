package app.ads2;

import java.util.ArrayList;
import java.util.List;

/** Every flag known to the SDK, in registration order. */
public final class FlagRegistry {
    public final List<Flag> flags = new ArrayList<>();

    public synchronized void register(Flag flag) {
        flags.add(flag);
    }
}
