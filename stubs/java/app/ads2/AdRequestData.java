package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdRequestData {
    public Object firstOverride;
    public Object secondOverride;
    public String id;
}
