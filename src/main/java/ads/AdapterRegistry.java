package ads;

import app.ads2.AdapterInfo;

/** Knows the mediation adapters: their name and versions by adapter class name, null for an unknown class. */
public interface AdapterRegistry {
    AdapterInfo find(String adapterClassName);
}
