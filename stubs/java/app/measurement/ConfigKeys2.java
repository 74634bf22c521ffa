package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* Flags whose keys the project does not hold: each has no key and the type's zero as its value. */
public final class ConfigKeys2 {
    public static final LazyFlag<Boolean> lateEngagementSum = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Integer> realtimeEventLimit = new LazyFlag<>(null, 0, 0, null);
    public static final LazyFlag<Integer> conversionEventLimit = new LazyFlag<>(null, 0, 0, null);
    public static final LazyFlag<Boolean> mergeFollowupEvent = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Boolean> FAILS_IF_OPERANDS_OMITTED = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Boolean> ENABLE_REFERRER_DATA_FILTERS = new LazyFlag<>(null, false, false, null);
}
