package app.ads2;

import app.core.AppContainer;

/** A device info snapshot kept for reuse, with the clock time it was taken at. */
public final class CachedDeviceInfo {
    public final DeviceInfoSnapshot source;
    public final long timestamp;

    public CachedDeviceInfo(DeviceInfoSnapshot source) {
        this.source = source;
        this.timestamp = AppContainer.instance.clock.now();
    }
}
