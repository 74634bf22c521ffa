package app.measurement;

import app.flags.FlagDefaults;

/** Reads the flag behind SettingRegistry.scaleFactor from FlagDefaults. */
final class ScaleFactorPolicy implements SettingPolicy<Double> {
    static final ScaleFactorPolicy INSTANCE = new ScaleFactorPolicy();

    @Override
    public Double fetch() {
        return FlagDefaults.ratioFlag.get();
    }
}
