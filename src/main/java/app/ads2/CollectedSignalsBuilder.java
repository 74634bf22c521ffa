/*
 * Two setters write the tag and the status code into the held CollectedSignals message and return
 * this, so calls can be chained.
 */
package app.ads2;

/** Builder of the CollectedSignals message; each setter copies a built instance first. */
public final class CollectedSignalsBuilder extends MessageBuilder3<CollectedSignals, CollectedSignalsBuilder> {
    public CollectedSignalsBuilder(CollectedSignals defaultInstance) {
        super(defaultInstance);
    }

    public final CollectedSignalsBuilder setTag(String tag) {
        // Clearing isBuilt right after the copy means only the first write after a build makes a
        // copy, and later writes edit that copy.
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        CollectedSignals.setTag(this.instance, tag);
        return this;
    }

    public final CollectedSignalsBuilder setStatusCode(long statusCode) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        CollectedSignals.setStatusCode(this.instance, statusCode);
        return this;
    }
}
