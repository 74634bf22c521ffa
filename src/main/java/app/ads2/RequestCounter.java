package app.ads2;

/** Counts the requests a signal bundle reports. */
public interface RequestCounter {

}
