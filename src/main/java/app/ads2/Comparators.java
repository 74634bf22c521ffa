package app.ads2;

import java.util.Comparator;

/** Plain string order with null ranked below every string. */
public final class Comparators {
    public static final Comparator<String> STRING_ORDER = Comparator.nullsFirst(Comparator.naturalOrder());
}
