package app.measurement;

import app.flags.FlagDefaults;

/** Reads the flag behind SettingRegistry.offsetMarker from FlagDefaults. */
final class OffsetMarkerPolicy implements SettingPolicy<Long> {
    static final OffsetMarkerPolicy INSTANCE = new OffsetMarkerPolicy();

    @Override
    public Long fetch() {
        return FlagDefaults.windowFlag.get();
    }
}
