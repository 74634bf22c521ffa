package app.ads2;

/** Signal listener: the calls CallbackRelay and AdViewTracker make on it. */
public interface SignalListener {
    default void onSignal(ExperimentInfo signal) {
    }
}
