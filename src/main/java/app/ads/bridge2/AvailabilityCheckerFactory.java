package app.ads.bridge2;

/** Creates availability checker for ServiceFactory. */
public abstract class AvailabilityCheckerFactory {
    public Object sessionProvider;
}
