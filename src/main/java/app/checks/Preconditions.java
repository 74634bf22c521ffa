package app.checks;

/** Argument and index checks that throw at once when a caller breaks a rule. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** The message is the template with its first %s replaced by arg, or with arg appended. */
    public static <T> T checkNotNull(T reference, String template, Object arg) {
        if (reference == null) {
            String text = String.valueOf(arg);
            throw new NullPointerException(template.contains("%s")
                    ? template.replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(text))
                    : template + " [" + text + "]");
        }
        return reference;
    }

    /** An array element at index must be non-null. */
    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    /** Each of the first length elements must be non-null. */
    public static Object[] checkElementsNotNull(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** An element index is in [0, size). */
    public static int checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** A position index is in [0, size]. */
    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /** start and end bound a range inside [0, size]. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not in [0, " + size + "]");
        }
    }

    /**
     * Logs the future's failure with the message once it completes; a success or a cancellation
     * logs nothing. The future itself is left as it is.
     */
    public static <V> void logFailures(app.ads2.ListenableFuture<V> future, String message) {
        future.addListener(() -> {
            try {
                future.get();
            } catch (java.util.concurrent.ExecutionException e) {
                app.task.SafeLogger.logError(message, e.getCause());
            } catch (InterruptedException | java.util.concurrent.CancellationException e) {
                // Nothing failed: the wait was interrupted or the work was called off.
            }
        }, com.google.android.gms.internal.ads.p0_2.a);
    }
}
