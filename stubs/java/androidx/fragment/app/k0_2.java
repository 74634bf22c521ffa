package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for a shrunk helper the ads SDK placed in this package: the builder of a histogram's
 * buckets. u adds one named bucket [lower, upper), in order; a Histogram is then made from it.
 */
public final class k0_2 {
    public final List<String> names;
    public final List<Double> lowerBounds;
    public final List<Double> upperBounds;

    public k0_2(int capacity) {
        names = new ArrayList<>(capacity);
        lowerBounds = new ArrayList<>(capacity);
        upperBounds = new ArrayList<>(capacity);
    }

    public k0_2 u(String name, double lower, double upper) {
        names.add(name);
        lowerBounds.add(lower);
        upperBounds.add(upper);
        return this;
    }
}
