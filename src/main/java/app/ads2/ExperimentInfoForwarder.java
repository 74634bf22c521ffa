package app.ads2;

/** Experiment info forwarder: the calls CallbackRelay makes on it. */
public class ExperimentInfoForwarder {

}
