package app.ads2;

/** Bundle collector, as ServiceFactory4 uses it. */
public class BundleCollector {

}
