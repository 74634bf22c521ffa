package app.ads2;

/**
 * Position queries a player answers: current period index (J), current window index (K), content
 * position (L), current position (M), whether an ad plays (a) and which (b, c), buffered
 * position (d), playback parameters (e) and the current timeline.
 */
public abstract class BasePlayer {
    public abstract int J();

    public abstract int K();

    public abstract long L();

    public abstract long M();

    public abstract boolean a();

    public abstract int b();

    public abstract int c();

    public abstract long d();

    public abstract PlaybackParameters e();

    public abstract PeriodSource getCurrentTimeline();
}
