package app.measurement;

/**
 * The queued step of a consent change that narrows nothing: on the worker it applies the consent
 * without wiping the local store, ordered by its sequence number among the accepted changes, and
 * fetches the app instance id again when a setting was newly granted. Kind 1 was posted as plain
 * work, kind 0 was queued ahead (priorities 30 and -10); both apply the consent the same way.
 */
public final class ConsentUpdateTask implements Runnable {
    public final MeasurementService service;
    public final ConsentSettings consent;
    public final int priority;
    /** The order of this change among the accepted ones; it stands as the change's time. */
    public final long sequence;
    public final boolean newlyGranted;
    public final int kind;

    public ConsentUpdateTask(MeasurementService service, ConsentSettings consent, int priority, long sequence,
                             boolean newlyGranted, int kind) {
        this.service = service;
        this.consent = consent;
        this.priority = priority;
        this.sequence = sequence;
        this.newlyGranted = newlyGranted;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MeasurementService.applyConsent(service, consent, priority, sequence, false, newlyGranted);
    }
}
