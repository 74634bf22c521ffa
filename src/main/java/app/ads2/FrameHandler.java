package app.ads2;

/** Told when what it handles is disposed of. */
public interface FrameHandler {
    void onDispose();
}
