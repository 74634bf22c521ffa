package app.ads2;

/** The owner of ad metadata that a report sender carries along with it. */
public interface MetadataOwner {
}
