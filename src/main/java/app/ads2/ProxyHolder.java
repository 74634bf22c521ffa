package app.ads2;

/** Holds proxy for SignalServiceFactory. */
public class ProxyHolder {
    public Object proxy;
}
