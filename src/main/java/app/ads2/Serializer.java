package app.ads2;

/** Serializes a value for storage. */
public interface Serializer {
}
