package app.ads2;

import java.util.Iterator;

/** How a splitter finds its separators: gives the pieces of a sequence one by one. */
public interface SplitStrategy {
    Iterator<String> iterator(ReportSender splitter, CharSequence sequence);
}
