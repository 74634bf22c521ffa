package app.ads2;

/** Holds ad component for AdSessionManager. */
public class AdComponentHolder {

}
