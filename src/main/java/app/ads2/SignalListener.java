package app.ads2;

/*GEN*/
public interface SignalListener {
    void onSignal(ExperimentInfo signal);
}
