package app.ads2;

/** Called once a listener set has delivered a batch of events, with the flags of the events in it. */
public interface IterationEvent {
    void onIterationFinished(Object listener, EventFlags flags);
}
