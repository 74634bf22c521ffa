/*
 * Builds FilterResult values. Each setter first runs beforeChange, then writes through
 * FilterResult's static setter to the builder's message, and returns the builder for chaining.
 */
package app.flags;

/** Builds FilterResult messages. */
public final class FilterResultBuilder extends MessageBuilder<FilterResult, FilterResultBuilder> {
    public FilterResultBuilder(Object unused) {
        super(FilterResult.getDefaultInstance());
    }

    /**
     * Copies the message only on the first write after copyOnWrite is set, so a message already
     * handed out is not changed. Clearing the flag lets later setters write to that copy without
     * copying again.
     */
    private void beforeChange() {
        if (copyOnWrite) {
            copyMessage();
            copyOnWrite = false;
        }
    }

    public final FilterResultBuilder setCount(int count) {
        beforeChange();
        FilterResult.setCount(message, count);
        return this;
    }

    public final FilterResultBuilder setFlag(boolean flag) {
        beforeChange();
        FilterResult.setFlag(message, flag);
        return this;
    }

    public final FilterResultBuilder setInclude(GroupedIdBatch include) {
        beforeChange();
        FilterResult.setInclude(message, include);
        return this;
    }

    public final FilterResultBuilder setExclude(GroupedIdBatch exclude) {
        beforeChange();
        FilterResult.setExclude(message, exclude);
        return this;
    }
}
