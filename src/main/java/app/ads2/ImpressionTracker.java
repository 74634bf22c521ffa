package app.ads2;

/** Impression tracker, as ServiceFactory and ModuleFactory2 use it. */
public class ImpressionTracker {

}
