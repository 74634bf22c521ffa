package app.ads2;

/** Bridge components, as SignalServiceFactory uses it. */
public class BridgeComponents {

}
