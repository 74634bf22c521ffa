/*
 * Each change first calls beforeChange, which copies the message once if it has already been
 * handed out. It then edits the private copy through GroupedIdBatch's static helpers and returns
 * this for chaining.
 */
package app.flags;

import java.util.List;

/** Builds GroupedIdBatch messages (the results of an app's audience filters). */
public final class AudienceFilterBuilder extends MessageBuilder<GroupedIdBatch, AudienceFilterBuilder> {
    public AudienceFilterBuilder(Object unused) {
        super(GroupedIdBatch.getDefaultInstance());
    }

    /**
     * Clears copyOnWrite after copying, so a chain of edits makes only one copy instead of one per
     * call.
     */
    private void beforeChange() {
        if (copyOnWrite) {
            copyMessage();
            copyOnWrite = false;
        }
    }

    public final AudienceFilterBuilder clearValues() {
        beforeChange();
        GroupedIdBatch.clearValues(message);
        return this;
    }

    public final AudienceFilterBuilder addAllValues(List<Long> values) {
        beforeChange();
        GroupedIdBatch.addAllValues(message, values);
        return this;
    }

    /** The group bits are the message's id list. */
    public final AudienceFilterBuilder clearGroups() {
        beforeChange();
        GroupedIdBatch.clearIds(message);
        return this;
    }

    public final AudienceFilterBuilder addAllGroups(List<Long> groups) {
        beforeChange();
        GroupedIdBatch.addAllIds(message, groups);
        return this;
    }

    public final AudienceFilterBuilder removeItem(int index) {
        beforeChange();
        GroupedIdBatch.removeItem(message, index);
        return this;
    }

    public final AudienceFilterBuilder removeGroup(int index) {
        beforeChange();
        GroupedIdBatch.removeGroup(message, index);
        return this;
    }
}
