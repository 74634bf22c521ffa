package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignalHelper {
    /** Read by the signal tasks when they are built. */
    public boolean enabled;
}
