package app.ads2;

/** Creates listener for ServiceFactory2. */
public interface ListenerFactory {

}
