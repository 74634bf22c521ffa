package app.ads2;

import java.util.Arrays;

/** The track groups a player exposes, one array per period; EMPTY before any are known. */
public final class TrackGroups implements TrackSelections {
    public static final TrackGroups EMPTY = new TrackGroups();

    public final TrackSelections[] groups;
    public final int length;

    public TrackGroups(TrackSelections... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackSelections get(int index) {
        return groups[index];
    }

    public boolean isEmpty() {
        return length == 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TrackGroups && Arrays.equals(groups, ((TrackGroups) obj).groups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(groups);
    }
}
