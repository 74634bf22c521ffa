package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class DexLoader {
    public ConfigMessage config;
    public Context context;
    public Object executor;
    public Object helper;
    public Object idInfo;
    public Object initTask;
    public Object randomSource;
    public Object serviceReady;
}
