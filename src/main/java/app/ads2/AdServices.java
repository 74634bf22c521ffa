package app.ads2;

/**
 * The services the ad loading stages share, one instance for the process: the flag registry that
 * stages and binder calls read their switches from.
 */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final ConfigRegistry flags = ConfigRegistry.instance;
}
