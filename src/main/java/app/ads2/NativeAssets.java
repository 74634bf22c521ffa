package app.ads2;

/** A native ad's assets as its views are registered: its media and its template type. */
public interface NativeAssets {
    Object getMedia();

    int getType();
}
