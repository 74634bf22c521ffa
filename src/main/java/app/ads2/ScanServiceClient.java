package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ScanServiceClient {
    public void checkAvailabilityAndConnect() { }
    public void disconnect() { }
    public Object getRemoteService() { return null; }
    public boolean isConnected() { return false; }
    public boolean isConnecting() { return false; }
    public boolean isFeatureAvailable() { return false; }
}
