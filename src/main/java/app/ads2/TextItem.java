package app.ads2;

/** One text to take keywords from: its position in the list of texts. */
public final class TextItem {
    public final int index;

    public TextItem(int index) {
        this.index = index;
    }
}
