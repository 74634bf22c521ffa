package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ServiceEventDispatcher {
    public Object eventListeners;
    public Object lifecycleListeners;
    public Object startListeners;
    public Object stopHandler;
}
