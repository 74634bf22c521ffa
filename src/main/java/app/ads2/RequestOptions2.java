package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class RequestOptions2 extends Exception {
    public boolean canCreate(String a0) { return false; }
    public ServiceApi getServiceApi(String a0) { return null; }
    public Object newAdapter(String a0) { return null; }
    public boolean shouldSubstitute(String a0) { return false; }
}
