package app.ads.bridge2;

import app.ads2.ListenableFuture;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class PairFunction implements app.ads2.AdTask {
    public final Object first;
    public final Object second;

    public PairFunction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return null;
    }
}
