package app.ads2;

/*GEN*/
public interface SignalListener {
    default void onSignal(ExperimentInfo signal) {
    }
}
