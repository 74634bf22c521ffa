package app.ads2;

/** Where the events of an ad's web view are stored before they are sent. */
public interface EventDatabase {
}
