package app.ads2;

/** Provides the device info a signal is built from. */
public interface DeviceInfoFactory extends Provider4<Object> {
}
