package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * The text seen on screen in one scan, within the scanner's limits: at most maxTextViews views,
 * maxWords words and maxTextLength characters. complete() fixes its weight, the number of words
 * kept, which stays 0 when the text is shorter than minTextLength. Two snapshots are equal when
 * they hold the same text.
 */
public final class ContentSnapshot {
    public final int maxTextLength;
    public final int maxWords;
    public final int maxTextViews;
    public final int maxHashes;
    public final int minTextLength;
    public final int maxDepth;
    public final int sampleInterval;
    public final int scanMode;
    private final StringBuilder text = new StringBuilder();
    private final List<String> words = new ArrayList<>();
    private int textViews;
    private boolean completed;
    public int weight;

    public ContentSnapshot(int maxTextLength, int maxWords, int maxTextViews, int maxHashes, int minTextLength,
                           int maxDepth, int sampleInterval, int scanMode) {
        this.maxTextLength = maxTextLength;
        this.maxWords = maxWords;
        this.maxTextViews = maxTextViews;
        this.maxHashes = maxHashes;
        this.minTextLength = minTextLength;
        this.maxDepth = maxDepth;
        this.sampleInterval = sampleInterval;
        this.scanMode = scanMode;
    }

    /** Adds the text of one view; text past the limits, or added after complete(), is dropped. */
    public synchronized boolean addText(String viewText) {
        if (completed || viewText == null || textViews >= maxTextViews) {
            return false;
        }
        String trimmed = viewText.trim();
        if (trimmed.isEmpty()) {
            return false;
        }
        textViews++;
        for (String word : trimmed.split("\\s+")) {
            if (words.size() >= maxWords || text.length() + word.length() > maxTextLength) {
                break;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(word);
            words.add(word);
        }
        return true;
    }

    public synchronized void complete() {
        if (completed) {
            return;
        }
        completed = true;
        weight = text.length() < minTextLength ? 0 : words.size();
    }

    public synchronized String getText() {
        return text.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ContentSnapshot && ((ContentSnapshot) other).getText().equals(getText());
    }

    @Override
    public int hashCode() {
        return getText().hashCode();
    }
}
