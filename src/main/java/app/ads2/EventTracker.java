package app.ads2;

/** Event tracker, as SwitchMapper and AdLoadBuilder use it. */
public interface EventTracker {
    void track();
}
