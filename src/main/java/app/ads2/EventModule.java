package app.ads2;

/** Module of an ad component that provides the listeners of the ad's events. */
public interface EventModule {

}
