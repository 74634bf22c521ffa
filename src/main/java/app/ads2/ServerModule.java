package app.ads2;

/** Server module, as AdLoadBuilder uses it. */
public class ServerModule {

}
