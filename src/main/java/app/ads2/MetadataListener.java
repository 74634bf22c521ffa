package app.ads2;

/** Told of each named event an ad sends to the app, with the event's data. */
public interface MetadataListener {
    void onAdMetadata(String name, String data);
}
