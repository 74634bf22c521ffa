package app.ads2;

/** Something that applies a pending update when told to. */
public interface UpdateTarget {
    void applyUpdate();
}
