package h2;

/** Stands in for Glide's load Options (type only). */
public final class e_2 {
}
