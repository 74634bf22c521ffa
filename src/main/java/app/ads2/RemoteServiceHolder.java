package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class RemoteServiceHolder extends Exception {
    public Object getService(String a0) { return null; }
    public Object serviceFactory;
    public Object services;
}
