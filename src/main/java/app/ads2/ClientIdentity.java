package app.ads2;

/** Client identity, as AdSessionManager uses it. */
public class ClientIdentity {
    public Object getDefaultInfo() {
        return null;
    }
}
