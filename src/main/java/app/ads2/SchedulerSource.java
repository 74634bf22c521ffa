package app.ads2;

/*GEN*/
public interface SchedulerSource {
    SdkComponents get();
}
