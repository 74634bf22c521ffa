package app.ads2;

/** Supplies map to ServiceFactory4 and ModuleFactory2. */
public interface MapProvider {
    SdkComponents get();
}
