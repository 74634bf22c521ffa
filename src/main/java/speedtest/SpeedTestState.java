package speedtest;

/** Shared progress of the upload speed test: the kilobytes its upload threads have sent so far. */
public final class SpeedTestState {
    public static int uploadedKilobytes;

    private SpeedTestState() {
    }
}
