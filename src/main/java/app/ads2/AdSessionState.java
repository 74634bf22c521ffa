package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class AdSessionState {
    public boolean canLoad() { return false; }
    public Object dispatcher;
    public Object handler;
    public RemoteCallHolder holder;
    public Object isActive() { return null; }
    public Object owner;
    public Object params;
    public Object registry;
    public Object view;
}
