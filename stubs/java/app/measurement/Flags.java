package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* Flags whose keys the project does not hold: each has no key and false as its value. */
public final class Flags {
    public static final LazyFlag<Boolean> DEVICE_ID_RESET = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Boolean> DEVICE_ID_RESET_CHECK_AD_ID = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Boolean> LINKING_TOKEN = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Boolean> SKIP_AD_ID_REPORTING = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Boolean> SUPPRESS_EXTRA_EVENT = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Boolean> UPDATE_FLAG_CHECK = new LazyFlag<>(null, false, false, null);
}
