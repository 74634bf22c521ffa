package app.ads2;

/** A slot that holds a resource until it is released. */
public interface SlotRef {
    void release();
}
