package app.flags;

import java.util.Collections;
import java.util.List;

import strings.StringDecoder;

public final class DeviceList extends ProtoMessage<DeviceList, DeviceListBuilder> implements MessageLite {
    private static final DeviceList DEFAULT_INSTANCE = new DeviceList();
    // Field name is resolved reflectively through the message schema, so it keeps its original name.
    private ProtoList<DeviceEntry> zze = (ProtoList<DeviceEntry>) (ProtoList) ProtoArrayList.EMPTY;

    static {
        ProtoMessage.registerDefaultInstance(DeviceList.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DeviceListBuilder(null);
                }
                return new DeviceList();
            }
            // DeviceEntry.class follows the field name and gives the element type of the list.
            Object[] objArr = {StringDecoder.StringDecryptor("ScKit-8cc138e121d3add8e753b44cc7dbe452", "ScKit-8dfaf4418f0757f5"), DeviceEntry.class};
            return new ConfigSchema(DEFAULT_INSTANCE,
                    StringDecoder.StringDecryptor("ScKit-454163bb9e50a293699fc32876d2d79c", "ScKit-8dfaf4418f0757f5"), objArr);
        }
        return (byte) 1;
    }

    public final int size() {
        return this.zze.size();
    }

    public static DeviceList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance().
     */
    public static DeviceList getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored list itself, not a copy. While zze is still ProtoArrayList.EMPTY, this is
     * the shared empty list.
     */
    public final List<DeviceEntry> getEntriesList() {
        return this.zze;
    }

    /** The version of the settings and their token items, read when the config cache logs them; the
     * message holds neither, so the version is 0 and the list empty. */
    public final int getVersionCode() {
        return 0;
    }

    public final List<TokenEntry> getItemsList() {
        return Collections.emptyList();
    }
}
