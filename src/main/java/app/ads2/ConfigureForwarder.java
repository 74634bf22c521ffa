package app.ads2;

/** Configure forwarder: the calls CallbackRelay makes on it. */
public class ConfigureForwarder {
    public ConfigureForwarder(ParcelableAccount a0, int a1) {
    }
}
