package app.ads2;

/** The options a load is started with, passed where a logger is expected: the format it is built for. */
public class LoadOptions extends Logger2 {
    public int format;
}
