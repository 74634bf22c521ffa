package app.ads2;

/** One text to take keywords from: its position in the list of texts. */
public final class TextItem {
    public int index;
}
