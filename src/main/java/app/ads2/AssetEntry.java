package app.ads2;

/**
 * One asset of a native ad response: kind 1 is a text asset (key and value); any other kind is an
 * image asset (key and image, where a null image removes the key).
 */
public final class AssetEntry {
    public int kind;
    public String key;
    public String value;
    public ImageDataStub image;
}
