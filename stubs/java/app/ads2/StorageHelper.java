package app.ads2;

import java.util.List;

/** Stands in for a part of the ads SDK that the project does not hold. */
// The fallback configuration under the name the core factory's provider hands it out by.
public class StorageHelper extends FallbackConfig {
    public StorageHelper(boolean enabled, List<String> urls) {
        super(enabled, urls);
    }
}
