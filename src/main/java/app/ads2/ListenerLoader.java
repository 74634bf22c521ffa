package app.ads2;

/** Listener loader, as ServiceFactory2 uses it. */
public class ListenerLoader {

}
