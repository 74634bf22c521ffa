package app.ads2;

/** Thrown for a seek into a timeline that has no window to seek in. */
public final class IllegalSeekException extends IllegalStateException {
    public final Reply timeline;

    public IllegalSeekException(Reply timeline) {
        this.timeline = timeline;
    }
}
