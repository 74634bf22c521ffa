package app.ads2;

/** Module of an ad component that provides what it needs from the ad server's response. */
public interface ServerModule {

}
