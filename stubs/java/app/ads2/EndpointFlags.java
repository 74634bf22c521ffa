package app.ads2;

import app.config.ConfigKey;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class EndpointFlags {
    public static final ConfigKey<String> ENDPOINT = ConfigKey.ofString("", null);
}
