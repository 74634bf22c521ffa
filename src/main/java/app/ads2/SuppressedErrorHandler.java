/*
 * Keeps suppressed throwables in a side table keyed by the original throwable, not on the
 * throwable itself, and prints them after the main stack trace. addSuppressed creates a
 * throwable's list on first use, while both printAll overloads only look it up and skip printing
 * when none exists. Printing holds the list's monitor while iterating.
 */
package app.ads2;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.List;

import strings.StringDecoder;

public final class SuppressedErrorHandler extends ErrorHandlerBase {
    /**
     * The boolean passed to getThrowableList is true when a list must exist to add to. It is false
     * when lookup alone is wanted, and the result is then null-checked.
     */
    public final TsExtractor suppressedMap = new TsExtractor(5);

    public SuppressedErrorHandler() {
        super(1);
    }

    @Override
    public final void addSuppressed(Throwable originalError, Throwable follower) {
        // Suppressing a throwable with itself is rejected with IllegalArgumentException, which
        // carries the follower as its cause.
        if (follower == originalError) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-4cd1918b9827ce7c9bd0919870d72c5a414dcb0997d6044a269043ee3e1d89a99c492b8c082a9dd9ad4f0e1dc841da1d", "ScKit-951f9f6fb8cf8b80"), follower);
        }
        this.suppressedMap.getThrowableList(originalError, true).add(follower);
    }

    @Override
    public final void printAll(Throwable originalError) {
        originalError.printStackTrace();
        List<Throwable> throwableList = this.suppressedMap.getThrowableList(originalError, false);
        if (throwableList != null) {
            synchronized (throwableList) {
                for (Throwable suppressed : throwableList) {
                    PrintStream printStream = System.err;
                    // Each suppressed trace follows a fixed prefix on System.err, the same stream
                    // that the no-argument printStackTrace writes to.
                    printStream.print(StringDecoder.StringDecryptor("ScKit-c494307f1743cbb55e3daa5138a10089", "ScKit-951f9f6fb8cf8b80"));
                    suppressed.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void printAll(Throwable originalError, PrintWriter writer) {
        originalError.printStackTrace(writer);
        List<Throwable> throwableList = this.suppressedMap.getThrowableList(originalError, false);
        if (throwableList != null) {
            synchronized (throwableList) {
                for (Throwable suppressed : throwableList) {
                    writer.print(StringDecoder.StringDecryptor("ScKit-c494307f1743cbb55e3daa5138a10089", "ScKit-951f9f6fb8cf8b80"));
                    suppressed.printStackTrace(writer);
                }
            }
        }
    }
}
