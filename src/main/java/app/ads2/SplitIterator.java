package app.ads2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The pieces of a sequence between the characters the strategy's separator matches, in order,
 * each trimmed of the characters the splitter's trimmer matches. Empty pieces are kept, so "a;;b"
 * gives "a", "" and "b", and an empty sequence gives one empty piece.
 */
public final class SplitIterator implements Iterator<String> {
    private final CharSequence toSplit;
    private final CharMatcherBase separator;
    private final CharMatcherBase trimmer;
    /** Where the next piece starts; -1 once the last piece has been taken. */
    private int offset;
    private String next;

    /** strategy must be built with a separator matcher and splitter with a trimmer. */
    public SplitIterator(ActionDispatcher strategy, ReportSender splitter, CharSequence toSplit) {
        this.separator = (CharMatcherBase) strategy.target;
        this.trimmer = (CharMatcherBase) splitter.primary;
        this.toSplit = toSplit;
    }

    @Override
    public boolean hasNext() {
        if (next != null) {
            return true;
        }
        if (offset < 0) {
            return false;
        }
        int start = offset;
        int end = start;
        while (end < toSplit.length() && !separator.matches(toSplit.charAt(end))) {
            end++;
        }
        offset = end < toSplit.length() ? end + 1 : -1;
        while (start < end && trimmer.matches(toSplit.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
            end--;
        }
        next = toSplit.subSequence(start, end).toString();
        return true;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String piece = next;
        next = null;
        return piece;
    }
}
