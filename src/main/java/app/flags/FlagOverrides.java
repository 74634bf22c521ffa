package app.flags;

import java.util.Map;

/** Flag values set for testing, by source URI and then by flag name. */
public final class FlagOverrides {
    public final Map<String, Map<String, String>> overrides;

    public FlagOverrides(Map<String, Map<String, String>> overrides) {
        this.overrides = overrides;
    }
}
