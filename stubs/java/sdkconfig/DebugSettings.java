package sdkconfig;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class DebugSettings {
    public static void configure(Context context, boolean testDevice) {
    }
}
