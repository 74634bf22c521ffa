/*
 * Builder seeded with the shared DeviceProfile default instance; its constructor takes no
 * arguments.
 */
package app.flags;

/** Builds DeviceProfile messages. */
public final class DeviceProfileBuilder extends MessageBuilder<DeviceProfile, DeviceProfileBuilder> {
    public DeviceProfileBuilder() {
        super(DeviceProfile.getDefaultInstance());
    }
}
