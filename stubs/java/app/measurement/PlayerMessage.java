package app.measurement;

import app.flags.ListenerRegistry;
import collection.ListenerCache;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The config cache's registries per app id, without a size bound; it makes none on a miss. */
public final class PlayerMessage extends ListenerCache<String, ListenerRegistry> {
    public final FetchFragment owner;

    public PlayerMessage(FetchFragment owner) {
        super(Integer.MAX_VALUE);
        this.owner = owner;
    }
}
