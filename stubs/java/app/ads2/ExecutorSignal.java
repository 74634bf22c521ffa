package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ExecutorSignal {
    public Scheduler scheduler;
    public AdConfig adConfig;
    public ConsentManager consentManager;
    public RequestInfo requestInfo;

    public ExecutorSignal(Scheduler scheduler, AdConfig adConfig) {
        this.scheduler = scheduler;
        this.adConfig = adConfig;
    }

    public ExecutorSignal(Scheduler scheduler, ConsentManager consentManager) {
        this.scheduler = scheduler;
        this.consentManager = consentManager;
    }

    public ExecutorSignal(Scheduler scheduler, RequestInfo requestInfo) {
        this.scheduler = scheduler;
        this.requestInfo = requestInfo;
    }
}
