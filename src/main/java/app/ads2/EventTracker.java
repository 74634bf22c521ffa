package app.ads2;

/*GEN*/
public interface EventTracker {
    void track();
}
