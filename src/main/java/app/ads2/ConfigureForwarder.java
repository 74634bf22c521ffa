package app.ads2;

/** Hands an error parcel to a remote listener as the callback it registers. */
public final class ConfigureForwarder implements EventCallback<RemoteListener> {
    public final ParcelableAccount error;
    public final int kind;

    public ConfigureForwarder(ParcelableAccount error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void accept(RemoteListener listener) {
        listener.registerCallback(error);
    }
}
