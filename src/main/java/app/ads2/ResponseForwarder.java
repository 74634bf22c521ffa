package app.ads2;

/** Response forwarder: the listener delegate NativeAdLoader sets on the native ad's listener proxy. */
public interface ResponseForwarder extends ListenerDelegate {

}
