package app.ads2;

/** Remote module loader, as AdSessionManager uses it. */
public class RemoteModuleLoader {

}
