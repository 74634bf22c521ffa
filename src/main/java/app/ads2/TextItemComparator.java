package app.ads2;

import java.util.Comparator;

/** Orders text items by their position, so the texts are read in list order. */
public final class TextItemComparator implements Comparator<TextItem> {
    @Override
    public int compare(TextItem a, TextItem b) {
        return Integer.compare(a.index, b.index);
    }
}
