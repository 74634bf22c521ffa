package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ResultAdapter22 {
    public Object getAsset(String a0) { return null; }
    public Object logo;
}
