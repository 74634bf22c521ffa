package app.ads2;

/** Holds wrapper for SignalServiceFactory. */
public class WrapperHolder {
    public Object proxy;
}
