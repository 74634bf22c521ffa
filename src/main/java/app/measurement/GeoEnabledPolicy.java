package app.measurement;

/** The supplier of SettingRegistry.geoEnabled; its flag holder is missing. */
final class GeoEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final GeoEnabledPolicy INSTANCE = new GeoEnabledPolicy();
}
