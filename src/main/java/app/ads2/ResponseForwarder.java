package app.ads2;

/** Response forwarder: the calls NativeAdLoader makes on it. */
public interface ResponseForwarder {

}
