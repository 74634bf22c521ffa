package app.ads2;

/**
 * Two measures read from one touch move, each as a value and the change since the last sample;
 * a measure the reader could not take is null.
 */
public final class EventSignal {
    public Long primary;
    public Long primaryDelta;
    public Long secondary;
    public Long secondaryDelta;
}
