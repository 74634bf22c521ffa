package app.sync;

/** A value read before a callback is unpacked; nothing depends on it. */
public final class EventRecord {
    public static int code;
}
