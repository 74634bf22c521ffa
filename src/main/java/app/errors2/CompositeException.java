/*
 * Bundles several throwables into one unchecked exception. The constructor flattens nested
 * CompositeExceptions, turns null entries into NullPointerExceptions and drops repeats in
 * first-seen order. The result is kept as a read-only list with a message built from its size.
 * getCause builds its chain lazily, once, under the instance lock: an ExceptionSummary heads it,
 * and each distinct exception is linked after the end of the chain built so far. The
 * printStackTrace overloads instead write this exception's own trace, then each stored exception
 * with its causes through appendCauseTrace.
 */
package app.errors2;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import strings.StringDecoder;

public final class CompositeException extends RuntimeException {

    /**
     * Never empty and never holds null after construction; nested composites are already flat,
     * since each was flattened by its own constructor.
     */
    public final List<Throwable> exceptions;
    public final String message;
    /**
     * Stays null until the first getCause call, then caches the built chain.
     */
    public Throwable mergedCause;

    public CompositeException(Throwable... exceptions) {
        this(Arrays.asList(exceptions));
    }

    public CompositeException(Iterable<? extends Throwable> errors) {
        // Throwable keeps identity equality, so only the same instance is dropped; for example,
        // (a, b, a) gives [a, b].
        Set<Throwable> deDuped = new LinkedHashSet<>();
        List<Throwable> exceptions = new ArrayList<>();

        if (errors != null) {
            for (Throwable ex : errors) {
                if (ex instanceof CompositeException) {
                    deDuped.addAll(((CompositeException)ex).exceptions);
                } else if (ex != null) {
                    deDuped.add(ex);
                } else {
                    // A placeholder takes the null entry's place, so the list keeps a slot for it
                    // without holding null.
                    deDuped.add(new NullPointerException(StringDecoder.StringDecryptor("ScKit-c64acb9ebac08732f5a2216964c803140c8634c7b82ee0dcfdda0a83a51f3074", "ScKit-a1d0859f688f76bc")));
                }
            }
        } else {
            // A null iterable becomes a single placeholder entry rather than an error.
            deDuped.add(new NullPointerException(StringDecoder.StringDecryptor("ScKit-8edb9d5b1fe088d04092255c865c4f47", "ScKit-a1d0859f688f76bc")));
        }

        // Reached only for an empty iterable, such as calling the varargs constructor with no
        // arguments.
        if (deDuped.isEmpty()) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-8c2958e34ff37fe10dfcdcdca0dd64c3", "ScKit-a1d0859f688f76bc"));
        }

        exceptions.addAll(deDuped);
        this.exceptions = Collections.unmodifiableList(exceptions);
        // The message is the exception count followed by a fixed suffix, for example 2 plus that
        // suffix.
        this.message = exceptions.size() + StringDecoder.StringDecryptor("ScKit-9057a8fa19d2e2de34bd29ccc52af3afd96698ea536b879653da479fb24f0029", "ScKit-a1d0859f688f76bc");
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Throwable getCause() {
        // The lock keeps concurrent callers from building the chain twice or seeing it half
        // linked.
        synchronized (this) {
            if (mergedCause == null) {
                final ExceptionSummary ex = new ExceptionSummary();
                HashSet seenThrowables  = new HashSet<Throwable>();

                // myCause is the tail of the chain being built; each new exception is attached
                // below it.
                Throwable myCause = ex;

                // Chain the distinct exceptions one after another below the summary exception.
                for (Throwable e : exceptions) {
                    if (seenThrowables.contains(e)) {
                        continue;
                    }
                    seenThrowables.add(e);

                    List<Throwable> listOfCauses = getListOfCauses(e);

                    // If a cause of e is already linked in, a fresh RuntimeException takes e's
                    // place, because linking e would repeat that cause and could close a loop.
                    for (Throwable child : listOfCauses) {
                        if (seenThrowables.contains(child)) {
                            // a cause was already seen, so attach a replacement instead to prevent a loop
                            e = new RuntimeException(StringDecoder.StringDecryptor("ScKit-341cbc575d78b2b8e2b850f24cf4acb0b342ebf34b895142120740b0480eb9d340b1d121696dbf0cfd9acc630d4a304052d571d98b3716bc624b6987d7f2afaa", "ScKit-a1d0859f688f76bc"));
                            continue;
                        }
                        seenThrowables.add(child);
                    }
                    try {
                        // initCause throws if the tail already has a cause; that is ignored so the
                        // remaining exceptions are still processed.
                        myCause.initCause(e);
                    } catch (Throwable t) {
                    }
                    // continue at the end of the chain built so far
                    myCause = getRootCause(myCause);
                }
                mergedCause = ex;
            }
            return mergedCause;
        }
    }

    /**
     * Iterates over the event of the Throwable exception calling getCause() to create a List
     * of those causes to find the chain of root causes.
     *
     * @param e
     *          first exception
     * @return List of chained causes
     */
    private List<Throwable> getListOfCauses(Throwable e) {
        List<Throwable> list = new ArrayList<>();
        // The result excludes e itself; for a→a1→a2 it returns [a1, a2], stopping at a null or
        // self-referencing cause.
        Throwable root = e.getCause();
        if (root == null || root == e) {
            // we have no cause or the same cause so empty list
            return list;
        } else {
            list.add(root);
        }
        while (true) {
            Throwable cause = root.getCause();
            if (cause == null || cause == root) {
                break;
            } else {
                root = cause;
                list.add(root);
            }
        }
        return list;
    }

    /**
     * Follows down the chain of causes until it finds a Throwable that has no other cause
     * and returns it.
     *
     * @param e Throwable
     * @return last Throwable of the chain, or e if it has no cause
     */
    private Throwable getRootCause(Throwable e) {
        // With no cause, e itself is the end of the chain.
        Throwable root = e.getCause();
        if (root == null || mergedCause == root) {
            return e;
        }
        while (true) {
            Throwable cause = root.getCause();
            if (cause == null || cause == root) {
                return root;
            } else {
                root = cause;
            }
        }
    }

    /**
     * Head of the merged cause chain returned by {@link CompositeException#getCause()}.
     */
    public static final class ExceptionSummary extends RuntimeException {
        @Override
        public String getMessage() {
            return StringDecoder.StringDecryptor("ScKit-1b2a99f3f76409ce998d76c8782f4b038fe5621ac3c387afce06a707a12d33a3fa1d57a4829cd7dc513aecd869ae0583126e285ebf5317adba0b6de94bb0a72a", "ScKit-70fdf7925211910d");
        }
    }

    @Override
    public void printStackTrace() {
        // Writes to standard error through the PrintStream overload.
        printStackTrace(System.err);
    }

    @Override
    public void printStackTrace(PrintStream s) {
        // Builds the whole report first, then writes it with one println call.
        StringBuilder b = new StringBuilder(128);
        b.append(this).append('\n');
        for (StackTraceElement myStackElement : getStackTrace()) {
            b.append(StringDecoder.StringDecryptor("ScKit-787204f1ff8ed0ad1c7ddaf312c99886", "ScKit-d7331c8e293f4e81")).append(myStackElement).append('\n');
        }
        int i = 1;

        // Numbers the stored exceptions from 1 in list order.
        for (Throwable ex : exceptions) {
            b.append(StringDecoder.StringDecryptor("ScKit-7edfec588359161fd98a012268dca05e338d47a8f343fc1c7162b5784329ed62", "ScKit-d7331c8e293f4e81")).append(i++).append(StringDecoder.StringDecryptor("ScKit-82f6a3dd357ea4da83ebeca649ac74ab", "ScKit-d7331c8e293f4e81"));
            appendCauseTrace(b, ex, StringDecoder.StringDecryptor("ScKit-d130896fef3c73f3e7b479382213167a", "ScKit-d7331c8e293f4e81"));
        }
        s.println((Object) b.toString());
    }

    @Override
    public void printStackTrace(PrintWriter s) {
        StringBuilder b = new StringBuilder(128);
        b.append(this).append('\n');
        for (StackTraceElement myStackElement : getStackTrace()) {
            b.append(StringDecoder.StringDecryptor("ScKit-787204f1ff8ed0ad1c7ddaf312c99886", "ScKit-d7331c8e293f4e81")).append(myStackElement).append('\n');
        }
        int i = 1;

        for (Throwable ex : exceptions) {
            b.append(StringDecoder.StringDecryptor("ScKit-7edfec588359161fd98a012268dca05e338d47a8f343fc1c7162b5784329ed62", "ScKit-d7331c8e293f4e81")).append(i++).append(StringDecoder.StringDecryptor("ScKit-82f6a3dd357ea4da83ebeca649ac74ab", "ScKit-d7331c8e293f4e81"));
            appendCauseTrace(b, ex, StringDecoder.StringDecryptor("ScKit-d130896fef3c73f3e7b479382213167a", "ScKit-d7331c8e293f4e81"));
        }
        s.println((Object) b.toString());
    }


    /**
     * Appends the stack trace and any causes from the throwable to the StringBuilder
     *
     * @param builder
     *            the StringBuilder to append to
     * @param t
     *            the Throwable to generate the trace
     *
     */
    public final void appendCauseTrace(StringBuilder builder, Throwable t, String prefix) {
        // The prefix applies only to the top throwable; causes recurse with an empty prefix, and
        // the recursion ends when getCause returns null, which Throwable also does for a
        // self-cause.
        builder.append(prefix).append(t).append('\n');
        for (StackTraceElement myStackElement : t.getStackTrace()) {
            builder.append(StringDecoder.StringDecryptor("ScKit-f89fe3b5507dadaea3bbd48fe00a91af", "ScKit-a1d0859f688f76bc")).append(myStackElement).append('\n');
        }
        if (t.getCause() != null) {
            builder.append(StringDecoder.StringDecryptor("ScKit-cbaf31afb5ae531bb0bc3c6705cd12e4", "ScKit-a1d0859f688f76bc"));
            appendCauseTrace(builder, t.getCause(), "");
        }
    }
}
