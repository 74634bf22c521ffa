/*
 * Iterable that draws its strings from a ReportSender using a stored separator, and renders them
 * in bracketed list form for toString.
 */
package app.ads2;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import strings.protect.codec.text.runtime.decoder.StringDecoder;

public final class JoinedSequence implements Iterable<String> {

    public final ReportSender source;
    public final CharSequence separator;

    @Override
    public final Iterator<String> iterator() {
        // No iteration state is held here; every call delegates to source.iterate with the stored
        // separator.
        return  this.source.iterate(this.separator);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator<String> it = iterator();
        try {
            // The decoded string goes between consecutive elements but not after the last one:
            // elements a and b give "[" + a + str + b + "]", and an empty iterator gives "[]".
            String str = StringDecoder.StringDecryptor("ScKit-4573ea505f146590153081981075f623",
                    "ScKit-1d290b2e1f446cc5");
            if (it.hasNext()) {
                Object first = it.next();
                // A null element throws a NullPointerException instead of being printed as null.
                Objects.requireNonNull(first);
                ((Appendable) sb).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) str);
                    Object next = it.next();
                    Objects.requireNonNull(next);
                    ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
            sb.append(']');
            return sb.toString();
        } catch (IOException e) {
            // Appending to a StringBuilder does not throw IOException, so this branch only turns
            // the checked exception into an AssertionError.
            throw new AssertionError(e);
        }
    }

    public JoinedSequence(ReportSender source, CharSequence separator) {
        this.source = source;
        this.separator = separator;
    }
}
