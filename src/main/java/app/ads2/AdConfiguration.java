package app.ads2;

/** Ad configuration, as AdSessionManager uses it. */
public class AdConfiguration {

}
