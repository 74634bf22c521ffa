/*
 * Handles a failed step by logging the exception at verbose level and returning the future that
 * u0_2.e yields for null in its place.
 */
package app.ads2;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class FailureLoggingRecovery implements AdTask {
    @Override
    public final ListenableFuture apply(Object failureObject) {
        // The input must be an Exception; anything else throws ClassCastException.
        Exception exception = (Exception) failureObject;
        SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-734e954a5540a53af3c69f31f6c6b8cf4621b4198ecf4b17c14e2e79492e7d3b", "ScKit-25742fbb49ae5a93"), exception);
        return com.google.android.gms.internal.ads.u0_2.e(null);
    }
}
