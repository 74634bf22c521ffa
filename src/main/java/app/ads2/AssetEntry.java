package app.ads2;

/**
 * One asset of a native ad response: kind 1 is a text asset (key and value); any other kind is an
 * image asset (key and image, where a null image removes the key).
 */
public final class AssetEntry {
    public final int kind;
    public final String key;
    public final String value;
    public final ImageDataStub image;

    public AssetEntry(int kind, String key, String value, ImageDataStub image) {
        this.kind = kind;
        this.key = key;
        this.value = value;
        this.image = image;
    }
}
