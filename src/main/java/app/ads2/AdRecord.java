package app.ads2;

/** The record of a cached ad: the key it is reported under. */
public final class AdRecord {
    public final String name;

    public AdRecord(String name) {
        this.name = name;
    }
}
