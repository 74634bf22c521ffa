package app.ads2;

/** Seek map, as TaskRunnable and TaskState use it. */
public class SeekMap {
    public boolean getDuration() {
        return false;
    }

    public boolean getDurationUs() {
        return false;
    }

    public void isSeekable() {
    }
}
