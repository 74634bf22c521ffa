package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ServiceClient2 {
    public void checkAvailabilityAndConnect() { }
    public void disconnect() { }
    public Object getService() { return null; }
    public Object isConnecting() { return null; }
}
