package app.ads2;

/** A message a writer can embed as a length-prefixed field: its encoded size, then its bytes. */
public interface SerializedValue {
    int size2();

    void writeTo(ServiceRoot output);
}
