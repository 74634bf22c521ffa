package app.kit;

import android.content.Context;
import android.util.Log;

import java.util.Objects;

import strings.StringDecoder;

/**
 * Helper class for reporting errors.
 */
public final class ErrorReporter {

    /**
     * Checks that neither the context nor the Throwable is null and logs an
     * error if one of them is.
     *
     * @param throwable The Throwable to be checked.
     * @return Always false.
     */
    public static boolean logError(Context context, Throwable throwable) {
        // Check parameters.
        String tag = StringDecoder.StringDecryptor("ScKit-9a5faa8a0cbc50a3920b1ee157f7cefc", "ScKit-b52d5dc0349aea1f");
        // requireNonNull throws NullPointerException on a null argument; the catch logs that
        // instead of letting it reach the caller.
        try {
            Objects.requireNonNull(context, tag);
            Objects.requireNonNull(throwable, tag);
        } catch(Exception e) {
            Log.e(StringDecoder.StringDecryptor("ScKit-0a5d1349cec063e389d44e88b20e23a2", "ScKit-b52d5dc0349aea1f"), StringDecoder.StringDecryptor("ScKit-41b9931f1b11cc6290da565a537fe46855b8250d0ac36214fe2f41006b99a5bd4fc8fe6546ba3e0afbb1bbb5fd68f124", "ScKit-b52d5dc0349aea1f"), e);
        }
        // The result never depends on the inputs or on whether anything was logged.
        return false;
    }
}
