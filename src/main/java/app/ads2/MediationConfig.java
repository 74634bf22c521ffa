package app.ads2;

import android.os.Bundle;

/**
 * One adapter configuration from the server's mediation data: the ad format it serves and its
 * server parameters, every value as a string. The list goes to the adapter when it is set up.
 */
public final class MediationConfig {
    public final String format;
    public final Bundle serverParameters;

    public MediationConfig(String format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }
}
