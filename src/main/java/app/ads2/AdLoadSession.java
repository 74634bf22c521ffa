package app.ads2;

/** Ad load session, as ServiceFactory4 uses it. */
public class AdLoadSession {

}
