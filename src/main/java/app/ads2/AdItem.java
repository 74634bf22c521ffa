package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class AdItem extends Exception {
    public static Object CREATOR;
    public ParcelableAccount account;
    public long duration;
    public Object extras;
    public Object id;
    public String name;
    public Object time;
}
