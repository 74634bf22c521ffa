package app.ads2;


/** Sends one experiment signal to a native listener's binder. */
public final class ExperimentInfoForwarder implements EventCallback<ServiceInterface2> {
    public final ExperimentInfo signal;
    public final int kind;

    public ExperimentInfoForwarder(ExperimentInfo signal, int kind) {
        this.signal = signal;
        this.kind = kind;
    }

    @Override
    public void accept(ServiceInterface2 listener) {
        listener.sendRequest(signal);
    }
}
