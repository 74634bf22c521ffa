package app.ads2;

/** Collects component settings for AdLoadBuilder and AdRequestBuilder. */
public abstract class ComponentBuilder {
    public Object keyHolder;

    public Object values;

    public abstract AdComponent build();

    // Each setter returns the builder; a builder that takes no such setting leaves it out.
    public ComponentBuilder setKey(SlotKey slotKey) {
        return this;
    }

    public ComponentBuilder setConfig(RequestConfig config) {
        return this;
    }

    public ComponentBuilder setAppSettings(AppSettings settings) {
        return this;
    }

    public ComponentBuilder setSignalSettings(SignalSettings settings) {
        return this;
    }
}
