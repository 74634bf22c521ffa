package app.playservices.messages;

/** The services version read once per process from the app's manifest metadata (0 until read or when absent). */
public final class MetadataCache {
    public static final Object lock = new Object();
    public static boolean loaded;
    public static int version;
}
