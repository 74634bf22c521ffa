package app.ads2;

/**
 * Two measures read from one touch move, each as a value and the change since the last sample;
 * a measure the reader could not take is null.
 */
public final class EventSignal {
    public final Long primary;
    public final Long primaryDelta;
    public final Long secondary;
    public final Long secondaryDelta;

    public EventSignal(Long primary, Long primaryDelta, Long secondary, Long secondaryDelta) {
        this.primary = primary;
        this.primaryDelta = primaryDelta;
        this.secondary = secondary;
        this.secondaryDelta = secondaryDelta;
    }
}
