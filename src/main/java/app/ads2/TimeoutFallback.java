package app.ads2;

import java.util.concurrent.TimeoutException;

/**
 * Recovery step for an ad fetch that timed out: the timeout becomes a fetch failure with code 2
 * (a network error), so listeners see a coded failure instead of a bare TimeoutException.
 */
public final class TimeoutFallback implements AdTask<TimeoutException, AdRequestBundle> {
    public static final TimeoutFallback fallback = new TimeoutFallback();

    @Override
    public final ListenableFuture<AdRequestBundle> apply(TimeoutException timeout) {
        return new com.google.android.gms.internal.ads.r0_2<>(new FetchException(2, null));
    }
}
