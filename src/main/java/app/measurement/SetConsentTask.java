package app.measurement;

/**
 * The queued step of a consent change that denies something the earlier consent allowed: on the
 * worker it applies the consent with a wipe of the local store (the data was gathered under the
 * wider consent), and fetches the app instance id again when a setting was newly granted.
 */
public final class SetConsentTask implements Runnable {
    public final MeasurementService service;
    public final ConsentSettings consent;
    public final long timestamp;
    public final int priority;
    /** The order of this change among the accepted ones. */
    public final long sequence;
    public final boolean newlyGranted;

    public SetConsentTask(MeasurementService service, ConsentSettings consent, long timestamp, int priority,
                          long sequence, boolean newlyGranted) {
        this.service = service;
        this.consent = consent;
        this.timestamp = timestamp;
        this.priority = priority;
        this.sequence = sequence;
        this.newlyGranted = newlyGranted;
    }

    @Override
    public final void run() {
        MeasurementService.applyConsent(service, consent, priority, timestamp, true, newlyGranted);
    }
}
