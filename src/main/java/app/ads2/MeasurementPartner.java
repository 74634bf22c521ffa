package app.ads2;

/** Who runs a viewability measurement session: the integration's name and version. */
public final class MeasurementPartner {
    public final String name;
    public final String version;

    public MeasurementPartner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static MeasurementPartner create(String name, String version) {
        return new MeasurementPartner(name, version);
    }
}
