/*
 * Starts each builder from the default DeviceList instance, ignoring its constructor argument.
 */
package app.flags;

/** Builds DeviceList messages. */
public final class DeviceListBuilder extends MessageBuilder<DeviceList, DeviceListBuilder> {
    public DeviceListBuilder(Object unused) {
        super(DeviceList.getDefaultInstance());
    }
}
