package app.ads2;

/** Takes the snapshot that keys a request's session in SessionCache (AsyncChain kind 8). */
public interface SnapshotBuilder {
    Snapshot snapshot();
}
