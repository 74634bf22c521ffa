package app.ads2;

/** Holds resources until release() is called. */
public interface Releasable {
    void release();
}
