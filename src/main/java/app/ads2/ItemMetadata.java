package app.ads2;

/** Descriptive data of a playback item; EMPTY has none. */
public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata(null);

    public final CharSequence title;

    public ItemMetadata(CharSequence title) {
        this.title = title;
    }
}
