package app.ads2;

import java.util.Map;

/** Supplies map to ServiceFactory4 and ModuleFactory2. */
public interface MapProvider {
    Map get();
}
