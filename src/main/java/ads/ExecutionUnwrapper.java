package ads;

import java.util.concurrent.ExecutionException;

import app.ads2.AdTask;
import app.ads2.ListenableFuture;

/** Recovery step that fails again with the cause of an ExecutionException, so later handlers see the real error. */
public final class ExecutionUnwrapper implements AdTask<ExecutionException, Object> {
    public static final ExecutionUnwrapper INSTANCE = new ExecutionUnwrapper();

    private ExecutionUnwrapper() {
    }

    @Override
    public ListenableFuture<Object> apply(ExecutionException error) {
        Throwable cause = error.getCause() != null ? error.getCause() : error;
        return new com.google.android.gms.internal.ads.r0_2<>(cause);
    }
}
