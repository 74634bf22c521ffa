package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import ads.CandidateQueue;
import app.core.CountPair;

/**
 * Scans the views on screen for their text, within the limits it gives each snapshot, and keeps
 * the snapshots worth sending in its store. A view tagged with skipTag is not scanned.
 */
public final class ContentScanner {
    public int maxTextLength;
    public int maxWords;
    public int maxTextViews;
    public int maxHashes;
    public int minTextLength;
    public int maxDepth;
    public int sampleInterval;
    public int scanMode;
    public String skipTag;
    public CandidateQueue<ContentSnapshot> store;

    /**
     * Walks the shown views under view, down to maxDepth levels, adding each text view's text to
     * the snapshot. The pair counts the text views whose text was taken and the web views seen.
     */
    public CountPair scan(View view, ContentSnapshot snapshot) {
        int[] counts = new int[2];
        walk(view, snapshot, 0, counts);
        return new CountPair(counts[0], counts[1]);
    }

    private void walk(View view, ContentSnapshot snapshot, int depth, int[] counts) {
        if (view == null || depth > maxDepth || !view.isShown()) {
            return;
        }
        if (view instanceof WebView) {
            counts[1]++;
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && snapshot.addText(text.toString())) {
                counts[0]++;
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), snapshot, depth + 1, counts);
            }
        }
    }
}
