package app.ads2;

/** Lets go of what it holds when the work it serves is released. */
public interface Cancelable {
    void onRelease();
}
