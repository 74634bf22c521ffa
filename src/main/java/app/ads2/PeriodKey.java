package app.ads2;

/**
 * Identifies a media period: its uid, the ad group and ad index in it (-1 for content), the
 * window sequence number and, for content, the next ad group index. Readers use both uid and
 * periodUid for the period's uid, so the two hold the same value.
 */
public class PeriodKey {
    public final Object uid;
    public final Object periodUid;
    public final int groupIndex;
    public final int indexInGroup;
    public final int nextGroupIndex;
    public final long windowSequenceNumber;

    public PeriodKey(Object periodUid, int groupIndex, int indexInGroup, long windowSequenceNumber, int nextGroupIndex) {
        this.uid = periodUid;
        this.periodUid = periodUid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextGroupIndex = nextGroupIndex;
    }

    /** Whether the period plays an ad rather than content. */
    public boolean isAd() {
        return groupIndex != -1;
    }

    /** The same period under another uid. */
    public PeriodKey copyWithPeriodUid(Object newPeriodUid) {
        return uid.equals(newPeriodUid) ? this : new PeriodKey(newPeriodUid, groupIndex, indexInGroup, windowSequenceNumber, nextGroupIndex);
    }
}
