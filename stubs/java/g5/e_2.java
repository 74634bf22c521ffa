package g5;

import h5.i_2;

/**
 * Stands in for the media player's DashSegmentIndex: a = time of a segment, d = its duration,
 * e = first available segment, f = next availability time, g = segment URI, i = segment at a
 * time, j = explicit, m = first segment, n = segment count, o = available segment count.
 */
public interface e_2 {
    long a(long segment);

    long d(long segment, long periodDuration);

    long e(long periodDuration, long now);

    long f(long periodDuration, long now);

    i_2 g(long segment);

    long i(long time, long periodDuration);

    boolean j();

    long m();

    long n(long periodDuration);

    long o(long periodDuration, long now);
}
