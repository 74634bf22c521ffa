package app.ads2;

/** Mode handler: the calls ServiceInitializer makes on it. */
public class ModeHandler {
    public ModeHandler(int a0) {
    }
}
