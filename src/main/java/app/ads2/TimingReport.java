package app.ads2;

/**
 * What TimingRecorder reports: each timed step as "name.duration", comma-separated, and the
 * spans' start times when spans are on (else null).
 */
public final class TimingReport {
    public final String durations;
    public final String spans;
    public final int code;

    public TimingReport(String durations, String spans, int code) {
        this.durations = durations;
        this.spans = spans;
        this.code = code;
    }
}
