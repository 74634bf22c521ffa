package app.ads2;

/** The record of a cached ad: the key it is reported under. */
public final class AdRecord {
    public String name;
}
