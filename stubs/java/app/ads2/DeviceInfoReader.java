package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class DeviceInfoReader {
    /** The device info for the given version; none is read here. */
    public String getInfo(Context context, String version) {
        return null;
    }
}
