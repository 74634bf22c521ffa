package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ServiceComponents {
    public final StateTracker stateTracker;
    public final EventSink eventSink;
    public final BundleNotifier flowManager;
    public final ScanListenerBroadcaster sessionManager;
    public final ScanLoader trackingFacade;
    public final ScanManager commandExecutor;

    public ServiceComponents(StateTracker stateTracker, EventSink eventSink, BundleNotifier flowManager, ScanListenerBroadcaster sessionManager, ScanLoader trackingFacade, ScanManager commandExecutor) {
        this.stateTracker = stateTracker;
        this.eventSink = eventSink;
        this.flowManager = flowManager;
        this.sessionManager = sessionManager;
        this.trackingFacade = trackingFacade;
        this.commandExecutor = commandExecutor;
    }
}
