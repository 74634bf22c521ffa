package app.ads2;

/** A playback clock kept by the player itself; output holds its playback speed and pitch. */
public final class StandaloneClock {
    public final SystemClock2 clock;
    public Object output;

    public StandaloneClock(SystemClock2 clock) {
        this.clock = clock;
    }

    public void setOutput(AspectRatio output) {
        this.output = output;
    }
}
