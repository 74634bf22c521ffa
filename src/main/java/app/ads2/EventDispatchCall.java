package app.ads2;

/** Hands one app event (its name and data) to a MetadataListener of a registry. */
public final class EventDispatchCall implements EventCallback<MetadataListener> {
    public final String name;
    public final String data;
    /** 1 is the only kind: the event goes to onAdMetadata. */
    public final int kind;

    public EventDispatchCall(String name, String data, int kind) {
        this.name = name;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void accept(MetadataListener listener) {
        if (kind != 1) {
            throw new IllegalStateException("unknown event kind " + kind);
        }
        listener.onAdMetadata(name, data);
    }
}
