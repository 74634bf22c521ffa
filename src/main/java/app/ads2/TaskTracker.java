package app.ads2;

/** Task tracker, as AdsInitializer2 uses it. */
public class TaskTracker {
    public static void track(Object a0, String a1) {
    }
}
