package app.ads2;

/** Holds the adapter service that initialize enables and starts. */
public abstract class ServiceLauncher {
    public KitServiceHolder holder;
}
