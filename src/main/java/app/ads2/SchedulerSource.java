package app.ads2;

/** Supplies scheduler to ServiceFactory4. */
public interface SchedulerSource {
    SdkComponents get();
}
