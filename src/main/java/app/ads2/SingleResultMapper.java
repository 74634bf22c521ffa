package app.ads2;

import java.util.Collections;
import java.util.List;

/**
 * Maps the result of a single-ad load to a one-entry list holding it as a finished future, the
 * shape a multi-ad load returns.
 */
public final class SingleResultMapper implements ErrorMapper<Object, List<ListenableFuture<Object>>> {
    public static final SingleResultMapper INSTANCE = new SingleResultMapper();

    private SingleResultMapper() {
    }

    @Override
    public List<ListenableFuture<Object>> apply(Object input) {
        return Collections.singletonList(com.google.android.gms.internal.ads.u0_2.e(input));
    }
}
