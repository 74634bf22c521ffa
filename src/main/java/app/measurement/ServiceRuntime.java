package app.measurement;

/** Checks that an engine component exists and has been initialized before it is used. */
public final class ServiceRuntime {
    private ServiceRuntime() {
    }

    public static void checkInitialized(RunOnceTask component) {
        if (component == null) {
            throw new IllegalStateException("The runtime has not been made yet");
        }
        if (!component.started) {
            throw new IllegalStateException("Not set up yet: " + component.getClass());
        }
    }
}
