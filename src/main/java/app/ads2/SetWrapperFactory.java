package app.ads2;

/** Builds a signal manager's SetWrapper from the set its source holds. */
public class SetWrapperFactory {
    public SignalSetSource source;
}
