package app.ads2;

/** Provides the action dispatcher it was given, every time. */
public final class DispatcherProvider implements Provider4<ActionDispatcher> {
    public ActionDispatcher holder;

    @Override
    public ActionDispatcher get() {
        return holder;
    }
}
