package app.measurement;

/** Checks that an engine component exists and has been initialized before it is used. */
public final class ServiceRuntime {
    private ServiceRuntime() {
    }

    public static void checkInitialized(RunOnceTask component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.started) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
