package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.bufferSize from ScKitSettings. */
final class BufferSizePolicy implements SettingPolicy<Integer> {
    static final BufferSizePolicy INSTANCE = new BufferSizePolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.chunkSize.get().intValue();
    }
}
