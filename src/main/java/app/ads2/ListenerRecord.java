package app.ads2;

/** A registered stream listener; released is set once it has been removed. */
public final class ListenerRecord {
    public StreamEventListener listener;
    public volatile boolean released;
}
