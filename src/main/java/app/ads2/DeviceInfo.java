package app.ads2;

import android.os.Build;

/** The platform level and device model that the media code checks and logs. */
public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final String deviceName = Build.MODEL;

    private DeviceInfo() {
    }
}
