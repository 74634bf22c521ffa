package app.ads2;

/** Provides the ads receiver. */
public interface ReceiverProvider extends Provider4<Object> {
}
