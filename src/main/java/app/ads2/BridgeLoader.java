package app.ads2;

/** Bridge loader, as AdLoadTask uses it. */
public class BridgeLoader {

}
