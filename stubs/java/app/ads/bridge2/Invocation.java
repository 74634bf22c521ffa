package app.ads.bridge2;

import app.ads2.AdTask;
import app.ads2.AsyncChain;
import app.ads2.ListenableFuture;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class Invocation implements AdTask<Object, Object> {
    public final AsyncChain chain;
    public final Object slotId;

    public Invocation(AsyncChain chain, Object slotId) {
        this.chain = chain;
        this.slotId = slotId;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return null;
    }
}
