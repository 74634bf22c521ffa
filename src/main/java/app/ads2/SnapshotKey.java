package app.ads2;

/** A value that can stand as a key of a snapshot. */
public interface SnapshotKey {
}
