package app.ads2;

/*GEN*/
public interface SchedulerSource {
    Object get();
}
