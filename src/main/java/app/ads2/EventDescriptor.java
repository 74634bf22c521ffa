package app.ads2;

/** Event descriptor, as ServiceFactory4 uses it. */
public class EventDescriptor {

}
