package ads;

import java.util.ArrayList;
import java.util.List;

import app.ads2.PeriodKey;

/**
 * One child source of a playlist: its own uid, the periods of it that are currently created, and
 * the index its first window has in the whole playlist.
 */
public final class MediaSourceHolder {
    public final Object uid = new Object();
    public final List<PeriodKey> activePeriods = new ArrayList<>();
    public int indexOffset;
}
