package app.ads2;

/**
 * Identifies a period of media to create: the uid of its period in the timeline and the sequence
 * number of its window. copyWithPeriodIndex gives the same id for another period uid.
 */
public final class SubscriptionId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public SubscriptionId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public SubscriptionId copyWithPeriodIndex(Object newPeriodUid) {
        return periodUid.equals(newPeriodUid) ? this : new SubscriptionId(newPeriodUid, windowSequenceNumber);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SubscriptionId)) {
            return false;
        }
        SubscriptionId other = (SubscriptionId) obj;
        return periodUid.equals(other.periodUid) && windowSequenceNumber == other.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return 31 * periodUid.hashCode() + (int) windowSequenceNumber;
    }
}
