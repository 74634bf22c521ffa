package app.ads2;

/** Ad request data, as AdLoadBuilder and Dispatcher use it. */
public class AdRequestData {
    public String id;

    public Object firstOverride;

    public Object secondOverride;
}
