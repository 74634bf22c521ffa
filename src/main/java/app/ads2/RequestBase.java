package app.ads2;

/** Request base, as ServiceFactory4 uses it. */
public class RequestBase {

}
