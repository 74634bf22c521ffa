package app.ads2;

/** Ad request spec, as SwitchMapper and AdLoaderImpl use it. */
public class AdRequestSpec {
    public Object unitId;

    public Object request;

    public Object adSize;

    public Object enabled;
}
