package app.ads2;

/** The owner of ad metadata that a report sender carries along with it: the parameters of the request the metadata is for. */
public interface MetadataOwner {
}
