package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ResponseCache {
    public Object CREATOR;
    public int kind;
    public Object name;
    public int state;
    public int version;
}
