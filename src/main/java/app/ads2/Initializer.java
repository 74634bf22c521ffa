package app.ads2;

/** Initializer, as SnapshotHolder and InterstitialLoader2 use it. */
public class Initializer {
    public static Object DEFAULT;
}
