package app.ads2;

/** A remote value pair: a version number (call 2) and a name (call 1). */
public interface Info {
    int getVersion();

    String getName();
}
