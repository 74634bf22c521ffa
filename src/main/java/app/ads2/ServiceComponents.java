package app.ads2;

/** Service components, as ServiceFactory2 uses it. */
public class ServiceComponents {

}
