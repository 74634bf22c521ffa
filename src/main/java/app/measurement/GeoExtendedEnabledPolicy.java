package app.measurement;

/** The supplier of SettingRegistry.geoExtendedEnabled; its flag holder is missing. */
final class GeoExtendedEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final GeoExtendedEnabledPolicy INSTANCE = new GeoExtendedEnabledPolicy();
}
