package app.ads2;

import com.google.android.gms.internal.ads.u0_2;

/**
 * Lets a plain StepFunction run as an AdTask in a chain: the function's value becomes an already
 * completed future. kind tells which chain built it; AdLoadBuilder.thenApply uses 0, the only kind
 * there is.
 */
public final class StepAdapter implements AdTask<Object, Object> {
    public final StepFunction function;
    public final int kind;

    public StepAdapter(StepFunction function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    /** An exception from the function fails the chain, as it would in any AdTask. */
    @Override
    public ListenableFuture<Object> apply(Object input) throws Exception {
        return u0_2.e(function.apply(input));
    }
}
