package channels;

/**
 * Stands in for the RPC library's channel provider: one transport that can build channels, found
 * at run time. It says whether it can run here and how much it is preferred over others.
 */
public abstract class TimingTask {
    /** Whether this transport can work in this process. */
    public abstract boolean isAvailable();

    /** Higher is preferred; the registry hands out the highest first. */
    public abstract int priority();

    /** A builder of a channel to the given target (host and port). */
    public abstract Builder forTarget(String target);

    /** Builds one channel. */
    public abstract static class Builder {
        public abstract TouchTask build();
    }

    /** Thrown when no transport is available to build a channel. */
    public static final class NoProviderException extends RuntimeException {
        public NoProviderException(String message) {
            super(message);
        }
    }
}
