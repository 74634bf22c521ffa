package app.ads2;

/** Schedules the work of a loaded ad (AdLoader6 keeps it with the ad's other collaborators). */
public interface AdScheduler {

}
