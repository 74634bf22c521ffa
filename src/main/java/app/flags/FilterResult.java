/*
 * Holds one filter result's id and flag plus two GroupedIdBatch values, each guarded by a presence
 * bit in bitField0. The package-private static setters set the bit and the value together.
 * FilterResultBuilder calls them after its copy-on-write step. The batch getters never return
 * null: an unset batch reads as GroupedIdBatch's default instance.
 */
package app.flags;

/**
 * One audience filter's result: its id (count), whether it had no stored result before (flag),
 * the current result bits (include) and the stored ones it replaces (exclude).
 */
public final class FilterResult extends ProtoMessage<FilterResult, FilterResultBuilder> implements MessageLite {
    private static final FilterResult DEFAULT_INSTANCE = new FilterResult();
    /**
     * Bits: 1 count, 2 flag, 4 include, 8 exclude.
     */
    private int bitField0;
    private int count;
    private boolean flag;
    private GroupedIdBatch include;
    private GroupedIdBatch exclude;

    static {
        ProtoMessage.registerDefaultInstance(FilterResult.class, DEFAULT_INSTANCE);
    }

    public static FilterResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilterResultBuilder newBuilder() {
        return (FilterResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasCount() {
        return (bitField0 & 1) != 0;
    }

    public final int getCount() {
        return count;
    }

    public final boolean hasFlag() {
        return (bitField0 & 2) != 0;
    }

    public final boolean getFlag() {
        return flag;
    }

    public final GroupedIdBatch getInclude() {
        // A null field means the batch was never set; the shared default stands in so callers need
        // no null check.
        return include == null ? GroupedIdBatch.getDefaultInstance() : include;
    }

    public final boolean hasExclude() {
        return (bitField0 & 8) != 0;
    }

    public final GroupedIdBatch getExclude() {
        return exclude == null ? GroupedIdBatch.getDefaultInstance() : exclude;
    }

    /** The result kept for the next run: the current bits. */
    public final GroupedIdBatch getResults() {
        return getInclude();
    }

    static void setCount(FilterResult result, int count) {
        // For example, setCount(r, 0) sets bit 1 and stores 0, so hasCount is true even though the
        // count reads the same as unset.
        result.bitField0 |= 1;
        result.count = count;
    }

    static void setFlag(FilterResult result, boolean flag) {
        result.bitField0 |= 2;
        result.flag = flag;
    }

    static void setInclude(FilterResult result, GroupedIdBatch include) {
        result.bitField0 |= 4;
        // Bit 4 is set here, but only hasExclude has a has method; include is told apart by null
        // instead.
        result.include = include;
    }

    static void setExclude(FilterResult result, GroupedIdBatch exclude) {
        result.bitField0 |= 8;
        result.exclude = exclude;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new FilterResult();
            case 5:
                return new FilterResultBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
