package app.task;

/**
 * Counts values into named buckets [lower, upper), in the order the bucket builder gave them.
 * The caller counts: it raises total for every value and the count of each bucket the value
 * falls in.
 */
public final class Histogram {
    public final String[] names;
    public final double[] lowerBounds;
    public final double[] upperBounds;
    public final int[] counts;
    public int total;

    public Histogram(androidx.fragment.app.k0_2 buckets) {
        int size = buckets.names.size();
        this.names = buckets.names.toArray(new String[size]);
        this.lowerBounds = new double[size];
        this.upperBounds = new double[size];
        for (int i = 0; i < size; i++) {
            this.lowerBounds[i] = buckets.lowerBounds.get(i);
            this.upperBounds[i] = buckets.upperBounds.get(i);
        }
        this.counts = new int[size];
    }
}
