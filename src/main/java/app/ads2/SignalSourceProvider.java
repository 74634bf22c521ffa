package app.ads2;

/** The dependency graph's node for a signal source. */
public interface SignalSourceProvider extends Provider4<SignalSource> {
}
