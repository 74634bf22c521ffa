package app.ads2;

/**
 * The stream a ClippedMediaPeriod hands out for one selected track: it wraps the inner period's
 * stream and remembers whether the end of stream has been sent at the clip end (a seek clears it).
 */
public final class ClippingSampleStream implements ChildStream {
    public final ClippedMediaPeriod period;
    public final ChildStream stream;
    public boolean sendEos;

    public ClippingSampleStream(ClippedMediaPeriod period, ChildStream stream) {
        this.period = period;
        this.stream = stream;
    }
}
