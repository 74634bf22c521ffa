package app.ads2;

/**
 * The component built for one loaded native ad: the forwarder that receives the ad's responses,
 * the registry its listeners join, and the ad it yields to the loader.
 */
public interface NativeAdComponent {
    ResponseForwarder getForwarder();

    ListenerRegistry getListeners();

    Object getResult();
}
