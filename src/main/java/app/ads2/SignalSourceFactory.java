package app.ads2;

/** Provides the source an options signal is built from. */
public interface SignalSourceFactory extends Provider4<Object> {
}
