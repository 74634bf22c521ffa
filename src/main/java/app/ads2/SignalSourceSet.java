package app.ads2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Builds the fixed set of signal sources: the first n elements, without repeats, in order. */
public final class SignalSourceSet {
    /** The most sources one set takes. */
    public static final int SIZE_LIMIT = 1 << 29;

    private SignalSourceSet() {
    }

    public static Set construct(int n, Object[] elements) {
        if (n < 0 || n > elements.length || n > SIZE_LIMIT) {
            throw new IllegalArgumentException(String.valueOf(n));
        }
        LinkedHashSet<Object> set = new LinkedHashSet<>(n);
        for (int i = 0; i < n; i++) {
            set.add(java.util.Objects.requireNonNull(elements[i]));
        }
        return Collections.unmodifiableSet(set);
    }
}
